package minenor.animated.luxuryclock;

import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Banner callback for the main screen that builds the ad view itself once loading succeeds.
 */
final class MainBannerAdListener implements com.facebook.ads.AdListener
{
    final MainActivity activity;
    
    MainBannerAdListener(MainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onError(Ad ad, AdError error)
    {
    }
    
    @Override
    public final void onAdLoaded(Ad ad)
    {
        com.facebook.ads.NativeAd appAd = activity.appAd;
        com.facebook.ads.NativeAdView.Type adSize = com.facebook.ads.NativeAdView.Type.HEIGHT_300;
        com.facebook.ads.NativeAdViewAttributes viewAttributes = null;
        
        // The card path is taken only when appAd.isAdLoaded() is true, so appAd.c is dereferenced
        // only then.
        boolean isCardRendering = appAd.isAdLoaded() && appAd.c.h();
        
        if(isCardRendering)
        {
            // If that check fails here, viewAttributes stays null and is passed on as null.
            if(appAd.isAdLoaded())
                viewAttributes = appAd.c.o();
        }
        else
            viewAttributes = new com.facebook.ads.NativeAdViewAttributes();
        
        // The size is written onto the ad before the view is built from it.
        appAd.e = adSize;
        com.facebook.ads.internal.i.a_2  adView = new com.facebook.ads.internal.i.a_2 (activity, appAd, adSize, viewAttributes);

        // Assumes mainLayout1 is a RelativeLayout in the current content view; otherwise the cast
        // or addView fails.
        RelativeLayout bannerContainer = (RelativeLayout)activity.findViewById(R.id.mainLayout1);   
        bannerContainer.addView(adView);
    }
    
    @Override
    public final void onAdClicked(Ad ad)
    {
    }
}

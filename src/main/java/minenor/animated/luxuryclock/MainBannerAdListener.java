package minenor.animated.luxuryclock;

import android.widget.RelativeLayout;

import com.facebook.ads.a_2;

/**
 * Banner callback for the main screen that builds the ad view itself once loading succeeds.
 */
final class MainBannerAdListener implements com.facebook.ads.i
{
    final MainActivity activity;
    
    MainBannerAdListener(MainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void a(a_2 ad, com.facebook.ads.h error)
    {
    }
    
    @Override
    public final void a(a_2 ad)
    {
        com.facebook.ads.w appAd = activity.appAd;
        com.facebook.ads.ad.a adSize = com.facebook.ads.ad.a.HEIGHT_300;
        com.facebook.ads.ae bannerAdShowOnLeft = null;
        
        // The card path is taken only when appAd.b() is true, so appAd.c is dereferenced only
        // then.
        boolean isCardRendering = appAd.b() && appAd.c.h();
        
        if(isCardRendering == true)
        {
            // If that check fails here, bannerAdShowOnLeft stays null and is passed on as null.
            if(appAd.b())
                bannerAdShowOnLeft = appAd.c.o();
        }
        else
            bannerAdShowOnLeft = new com.facebook.ads.ae();
        
        // The size is written onto the ad before the view is built from it.
        appAd.e = adSize;
        com.facebook.ads.internal.i.a_2  adView = new com.facebook.ads.internal.i.a_2 (activity, appAd, adSize, bannerAdShowOnLeft);

        // Assumes mainLayout1 is a RelativeLayout in the current content view; otherwise the cast
        // or addView fails.
        RelativeLayout bannerContainer = (RelativeLayout)activity.findViewById(R.id.mainLayout1);   
        bannerContainer.addView(adView);
    }
    
    @Override
    public final void a()
    {
    }
}

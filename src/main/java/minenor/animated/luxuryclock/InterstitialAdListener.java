/*
 * Receives interstitial ad events for the main activity: a successful load shows the activity's ad
 * dialog, and every other event is only logged.
 */
package minenor.animated.luxuryclock;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

final class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener
{
    final MainActivity activity;
    
    InterstitialAdListener(MainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onError(Ad ad, AdError error)
    {
        Log.e("onError interstrial", "onError  " + ad + "   "  +error);
    }
    
    @Override
    public final void onAdLoaded(Ad ad)
    {
        // The dialog is shown only after the ad has loaded, so it never appears for an ad that
        // failed; an error just logs.
        activity.dialogAd.show();
        Log.e("onAdLoaded", "onAdLoaded");
    }
    
    @Override
    public final void onAdClicked(Ad ad)
    {
        Log.e("onAdClicked", "onAdClicked");
    }
    
    @Override
    public final void onInterstitialDisplayed(Ad ad)
    {
        Log.e("onInterstitialDisplayed", "onInterstitialDisplayed");
    }
    
    @Override
    public final void onInterstitialDismissed(Ad ad)
    {
        Log.e("onInterstitialDismissed", "onInterstitialDismissed");
    }
}

package minenor.animated.luxuryclock;

import android.util.Log;

import com.facebook.ads.a_2;

/**
 * Interstitial callbacks; only the load event acts, the rest just log.
 */
final class InterstitialAdListener implements com.facebook.ads.v
{
    final MainActivity activity;
    
    InterstitialAdListener(MainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void a(a_2 ad, com.facebook.ads.h error)
    {
        Log.e("onError interstrial", "onError  " + ad + "   "  +error);
    }
    
    @Override
    public final void a(a_2 ad)
    {
        // Calls dialogAd.b() as soon as loading finishes, so display follows the load directly.
        activity.dialogAd.b();
        Log.e("onAdLoaded", "onAdLoaded");
    }
    
    @Override
    public final void a()
    {
        Log.e("onAdClicked", "onAdClicked");
    }
    
    @Override
    public final void b()
    {
        Log.e("onInterstitialDisplayed", "onInterstitialDisplayed");
    }
    
    @Override
    public final void c()
    {
        Log.e("onInterstitialDismissed", "onInterstitialDismissed");
    }
}

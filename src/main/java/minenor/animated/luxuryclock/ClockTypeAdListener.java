/*
 * Interstitial callbacks paired with ClockTypeClickListener. A finished load shows the ad held in
 * the settings screen's dialogAd field. The error, click, displayed and dismissed events are only
 * logged.
 */
package minenor.animated.luxuryclock;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

final class ClockTypeAdListener implements com.facebook.ads.InterstitialAdListener {
    final ClockTypeClickListener parent;
    ClockTypeAdListener(ClockTypeClickListener clockTypeClickListener) {
        parent =clockTypeClickListener;
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        Log.e("onError interstrial", "onError  " + ad + "   " + error);

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Reaches dialogAd through the parent click listener's settings, the same screen whose
        // field was assigned before loadAd was called.
        parent.settings.dialogAd.show();
        Log.e("onAdLoaded", "onAdLoaded");
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.e("onAdClicked", "onAdClicked");
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.e("onInterstitialDisplayed", "onInterstitialDisplayed");
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.e("onInterstitialDismissed", "onInterstitialDismissed");
    }
}

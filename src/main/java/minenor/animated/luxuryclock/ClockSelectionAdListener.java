/*
 * Interstitial callbacks paired with ClockSelectionClickListener. When the ad finishes loading, it
 * is shown through the settings screen's shared dialogAd field. Errors, clicks, display and
 * dismissal are only logged.
 */
package minenor.animated.luxuryclock;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

final class ClockSelectionAdListener implements com.facebook.ads.InterstitialAdListener {
    final ClockSelectionClickListener parent;
    ClockSelectionAdListener(ClockSelectionClickListener clockSelectionClickListener) {
        parent =clockSelectionClickListener;
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        Log.e("onError interstrial", "onError  " + ad + "   " + error);

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows whatever InterstitialAd the shared dialogAd field holds at callback time; the
        // click listener set that field before calling loadAd.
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

/*
 * Interstitial callbacks for the ad loaded when the background picker opens. When loading
 * finishes, the ad held in the settings screen's dialogAd field is shown; every other event is
 * only logged.
 */
package minenor.animated.luxuryclock;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

final class BackgroundAdListener implements com.facebook.ads.InterstitialAdListener {
final BackgroundClickListener parent;
BackgroundAdListener(BackgroundClickListener backgroundClickListener) {
	parent =backgroundClickListener;
	
}

@Override
public void onError(Ad ad, AdError error) {
	Log.e("onError interstrial", "onError  " + ad + "   " + error);
}

@Override
public void onAdLoaded(Ad ad) {
	 // Shows whatever InterstitialAd dialogAd holds when this callback runs;
	 // BackgroundClickListener set that field before calling loadAd.
	 parent.settings.dialogAd.show();
	 Log.e("onAdLoaded", "onAdLoaded");
}

@Override
public void onAdClicked(Ad ad) {
	Log.e("onAdClicked", "onAdClicked");
	
}

@Override
public void onInterstitialDisplayed(Ad ad) {
	Log.e("onInterstitialDisplayed", "onInterstitialDisplayed");
	
}

@Override
public void onInterstitialDismissed(Ad ad) {
	Log.e("onInterstitialDismissed", "onInterstitialDismissed");
	
}
}

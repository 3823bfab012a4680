package minenor.animated.luxuryclock;

import android.util.Log;

import com.facebook.ads.a_2;
import com.facebook.ads.h;

final class BackgroundAdListener implements com.facebook.ads.v {
final BackgroundClickListener parent;
BackgroundAdListener(BackgroundClickListener backgroundClickListener) {
	parent =backgroundClickListener;
	
}

@Override
public void a(a_2 ad, h error) {
	Log.e("onError interstrial", "onError  " + ad + "   " + error);
}

@Override
public void a(a_2 ad) {
	 parent.settings.dialogAd.b();
	 Log.e("onAdLoaded", "onAdLoaded");
}

@Override
public void a() {
	Log.e("onAdClicked", "onAdClicked");
	
}

@Override
public void b() {
	Log.e("onInterstitialDisplayed", "onInterstitialDisplayed");
	
}

@Override
public void c() {
	Log.e("onInterstitialDismissed", "onInterstitialDismissed");
	
}
}

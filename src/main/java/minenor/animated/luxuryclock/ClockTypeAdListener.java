package minenor.animated.luxuryclock;

import android.util.Log;

import com.facebook.ads.a_2;
import com.facebook.ads.h;

final class ClockTypeAdListener implements com.facebook.ads.v {
    final ClockTypeClickListener parent;
    ClockTypeAdListener(ClockTypeClickListener clockTypeClickListener) {
        parent =clockTypeClickListener;
    }

    @Override
    public final void a(a_2 ad, h error) {
        Log.e("onError interstrial", "onError  " + ad + "   " + error);

    }

    @Override
    public final void a(a_2 ad) {
        parent.settings.dialogAd.b();
        Log.e("onAdLoaded", "onAdLoaded");
    }

    @Override
    public final void a() {
        Log.e("onAdClicked", "onAdClicked");
    }

    @Override
    public final void b() {
        Log.e("onInterstitialDisplayed", "onInterstitialDisplayed");
    }

    @Override
    public final void c() {
        Log.e("onInterstitialDismissed", "onInterstitialDismissed");
    }
}

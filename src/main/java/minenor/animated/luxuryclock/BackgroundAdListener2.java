package minenor.animated.luxuryclock;

import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.a_2;

/**
 * Ad callbacks for the Backgroundselction banner; owner is stored but never read.
 */
final class BackgroundAdListener2 implements com.facebook.ads.i {
    final Backgroundselction owner;
    final RelativeLayout banner;

    BackgroundAdListener2(Backgroundselction owner, RelativeLayout banner) {
        this.owner = owner;
        this.banner = banner;
    }

    @Override
    public final void a(a_2 paramAd, com.facebook.ads.h paramAdError) {
        // This only logs, and the banner's visibility is left as it was.
        Log.e("onError Banner", "onError  " + paramAd + "   " + paramAdError);
    }

    @Override
    public final void a(a_2 paramAd) {
        // 0 is View.VISIBLE; this is the only place the banner is shown.
        this.banner.setVisibility(0);
    }

    @Override
    public final void a() {
    }
}

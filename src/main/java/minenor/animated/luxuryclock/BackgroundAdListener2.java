/*
 * Handles banner ad events for Backgroundselction. A successful load makes the banner layout
 * passed in at construction visible, a failed load is only logged, and clicks are ignored.
 */
package minenor.animated.luxuryclock;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

final class BackgroundAdListener2 implements com.facebook.ads.AdListener {
    final Backgroundselction owner;
    final RelativeLayout banner;

    BackgroundAdListener2(Backgroundselction owner, RelativeLayout banner) {
        this.owner = owner;
        this.banner = banner;
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // A failed load leaves the banner's visibility unchanged. The log line carries the ad and
        // the error's text.
        Log.e("onError Banner", "onError  " + ad + "   " + error);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // This is the only place the banner is shown.
        this.banner.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }
}

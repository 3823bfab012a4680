/*
 * Stand-in for the ad network SDK (com.facebook.ads), under the names of its public 4.x API; an ad
 * service isn't rebuilt here. Nothing leaves the machine: every load succeeds, and its views show
 * a plain placeholder.
 */
package com.facebook.ads.internal.i;

import android.content.Context;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

/** A view showing a native ad: its title. */
public class a_2 extends TextView {
    public a_2(Context context, NativeAd ad, NativeAdView.Type type, NativeAdViewAttributes attributes) {
        super(context);
        setText(ad.getAdTitle());
    }
}

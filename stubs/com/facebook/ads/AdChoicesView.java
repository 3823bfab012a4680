/*
 * Stand-in for the ad network SDK (com.facebook.ads), under the names of its public 4.x API; an ad
 * service isn't rebuilt here. Nothing leaves the machine: every load succeeds, and its views show
 * a plain placeholder.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The ad-choices view of a native ad. */
public class AdChoicesView extends TextView {
    public AdChoicesView(Context context, NativeAd ad) {
        super(context);
        setText("Ad");
    }
}

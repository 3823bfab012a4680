/*
 * Stand-in for the ad network SDK (com.facebook.ads), under the names of its public 4.x API; an ad
 * service isn't rebuilt here. Nothing leaves the machine: every load succeeds, and its views show
 * a plain placeholder.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** Banner view. */
public class AdView extends TextView implements Ad {
    private AdListener listener;

    /**
     * The placement id and size are ignored.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setText("Ad");
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads: the loaded callback comes on the main looper, after the caller's own work. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }
}

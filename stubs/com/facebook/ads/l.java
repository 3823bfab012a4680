/*
 * Stand-in for the ad network SDK (com.facebook.ads), which no registry serves. Nothing leaves
 * the machine: every load succeeds, and its views show a plain placeholder.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** Banner view. */
public class l extends TextView implements a_2 {
    private i listener;

    public l(Context context, String placementId, k size) {
        super(context);
        setText("Ad");
    }

    public void setAdListener(i listener) {
        this.listener = listener;
    }

    /** Loads: the loaded callback comes on the main looper, after the caller's own work. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(this);
            }
        });
    }
}

/*
 * Stand-in for the ad network SDK (com.facebook.ads), which no registry serves. Nothing leaves
 * the machine: every load succeeds, and its views show a plain placeholder.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Interstitial ad. */
public class t implements a_2 {
    public v b;
    private boolean destroyed;

    public t(Context context, String placementId) {
    }

    /** Loads: the loaded callback comes on the main looper, unless destroyed before. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && b != null) {
                b.a(this);
            }
        });
    }

    /** Shows the ad: there is nothing to show, so it is displayed and dismissed at once. */
    public void b() {
        if (b != null) {
            b.b();
            b.c();
        }
    }

    public void d() {
        destroyed = true;
    }
}

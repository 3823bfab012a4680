/*
 * Stand-in for the ad network SDK (com.facebook.ads), under the names of its public 4.x API; an ad
 * service isn't rebuilt here. Nothing leaves the machine: every load succeeds, and its views show
 * a plain placeholder.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Interstitial ad. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads: the loaded callback comes on the main looper, unless destroyed before. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Shows the ad: there is nothing to show, so it is displayed and dismissed at once. */
    public void show() {
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        destroyed = true;
    }
}

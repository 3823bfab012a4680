/*
 * Stand-in for the ad network SDK (com.facebook.ads), under the names of its public 4.x API; an ad
 * service isn't rebuilt here. Nothing leaves the machine: every load succeeds, and its views show
 * a plain placeholder.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

/** Native ad. */
public class NativeAd implements Ad {
    /** An image of the ad, by its size. */
    public static final class Image {
        private final int width;
        private final int height;

        Image(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /** The loaded ad's data. */
    public static final class Data {
        /** Whether the ad is rendered as a card. */
        public boolean h() {
            return false;
        }

        public NativeAdViewAttributes o() {
            return new NativeAdViewAttributes();
        }
    }

    private AdListener listener;
    public Data c;
    public NativeAdView.Type e;
    private View registered;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads: the data is set and the loaded callback comes on the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            c = new Data();
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return c != null;
    }

    /**
     * This is fixed text, even before loading, whereas the SDK gives null until the ad has loaded.
     */
    public String getAdTitle() {
        return "Stand-in ad";
    }

    public String getAdBody() {
        return "No ad network is reached from here.";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    /**
     * A fixed size, not that of the served icon.
     */
    public Image getAdIcon() {
        return new Image(128, 128);
    }

    public Image getAdCoverImage() {
        return new Image(1200, 628);
    }

    /** Shows an image of the ad: a grey placeholder. */
    public static void downloadAndDisplayImage(Image image, ImageView view) {
        view.setImageDrawable(new ColorDrawable(Color.GRAY));
    }

    /** Registers a view for the ad's clicks, which go to the listener. */
    public void registerViewForInteraction(View view) {
        registered = view;
        view.setOnClickListener(clicked -> {
            if (listener != null) {
                listener.onAdClicked(this);
            }
        });
    }

    public void unregisterView() {
        if (registered != null) {
            registered.setOnClickListener(null);
            registered = null;
        }
    }
}

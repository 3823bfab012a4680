/*
 * Stand-in for the ad network SDK (com.facebook.ads), which no registry serves. Nothing leaves
 * the machine: every load succeeds, and its views show a plain placeholder.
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
public class w implements a_2 {
    /** An image of the ad, by its size. */
    public static final class a {
        public final int b;
        public final int c;

        a(int width, int height) {
            b = width;
            c = height;
        }
    }

    /** The loaded ad's data. */
    public static final class Data {
        /** Whether the ad is rendered as a card. */
        public boolean h() {
            return false;
        }

        public ae o() {
            return new ae();
        }
    }

    public i a_4;
    public Data c;
    public ad.a e;
    private View registered;

    public w(Context context, String placementId) {
    }

    /** Loads: the data is set and the loaded callback comes on the main looper. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            c = new Data();
            if (a_4 != null) {
                a_4.a(this);
            }
        });
    }

    public boolean b() {
        return c != null;
    }

    public String e() {
        return "Stand-in ad";
    }

    public String f() {
        return "No ad network is reached from here.";
    }

    public String g() {
        return "Learn more";
    }

    public a c() {
        return new a(128, 128);
    }

    public a d() {
        return new a(1200, 628);
    }

    /** Shows an image of the ad: a grey placeholder. */
    public static void a(a image, ImageView view) {
        view.setImageDrawable(new ColorDrawable(Color.GRAY));
    }

    /** Registers a view for the ad's clicks, which go to the listener. */
    public void a(View view) {
        registered = view;
        view.setOnClickListener(clicked -> {
            if (a_4 != null) {
                a_4.a();
            }
        });
    }

    public void l() {
        if (registered != null) {
            registered.setOnClickListener(null);
            registered = null;
        }
    }
}

/*
 * Stand-in for the ad network SDK (com.facebook.ads), which no registry serves. Nothing leaves
 * the machine: every load succeeds, and its views show a plain placeholder.
 */
package com.facebook.ads.internal.i;

import android.content.Context;
import android.widget.TextView;

import com.facebook.ads.ad;
import com.facebook.ads.ae;
import com.facebook.ads.w;

/** A view showing a native ad: its title. */
public class a_2 extends TextView {
    public a_2(Context context, w ad, ad.a type, ae attributes) {
        super(context);
        setText(ad.e());
    }
}

/*
 * Stand-in for the ad network SDK (com.facebook.ads), which no registry serves. Nothing leaves
 * the machine: every load succeeds, and its views show a plain placeholder.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The ad-choices view of a native ad. */
public class b extends TextView {
    public b(Context context, w ad) {
        super(context);
        setText("Ad");
    }
}

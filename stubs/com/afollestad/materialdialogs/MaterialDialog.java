/*
 * Small working replacement for the dialog library (com.afollestad.materialdialogs), under the
 * names of its 0.8 API: the library needs Android support libraries that no registry of this build
 * serves. A real android.app.Dialog with only the builder calls that the app makes.
 */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    /** Called when a button is pressed. */
    public abstract static class ButtonCallback {
        public void onPositive(MaterialDialog dialog) {
        }
    }

    private final LinearLayout root;
    private View customView;

    MaterialDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.customViewLayout != 0) {
            customView = LayoutInflater.from(context).inflate(builder.customViewLayout, root, false);
            root.addView(customView);
        }
        if (builder.content != null) {
            TextView message = new TextView(context);
            message.setText(builder.content);
            message.setPadding(32, 32, 32, 32);
            root.addView(message);
        }
        if (builder.positiveText != null) {
            Button positive = new Button(context);
            positive.setText(builder.positiveText);
            positive.setOnClickListener(v -> {
                if (builder.callback != null) {
                    builder.callback.onPositive(this);
                }
                dismiss();
            });
            root.addView(positive);
        }
        if (builder.negativeText != null) {
            Button negative = new Button(context);
            negative.setText(builder.negativeText);
            negative.setOnClickListener(v -> cancel());
            root.addView(negative);
        }
        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
    }

    /** The custom body, or null without one. */
    public View getCustomView() {
        return customView;
    }

    /** The dialog's whole view. */
    public View getView() {
        return root;
    }

    public static class Builder {
        final Context context;
        int customViewLayout;
        /**
         * Left unset, this is false and the dialog can't be cancelled, unlike the library's
         * Builder, which starts cancelable.
         */
        boolean cancelable;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        /** Gives the dialog a body inflated from the layout; it is never wrapped in a scroll view. */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            customViewLayout = layoutRes;
            return this;
        }

        /** Whether Back and a touch outside close the dialog. */
        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        /** Adds a button with this text that closes the dialog. */
        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}

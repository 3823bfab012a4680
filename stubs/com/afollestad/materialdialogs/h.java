/*
 * Small working replacement for the dialog library (com.afollestad.materialdialogs), which no
 * registry serves: a real android.app.Dialog with only the builder calls that the app makes.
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

public class h extends Dialog {
    /** Called when the positive button is pressed. */
    public interface i {
        void a();
    }

    private final LinearLayout root;
    private View customView;

    h(a builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.custom) {
            // The app supplies the custom body as its layout named exit_dialog.
            int layout = context.getResources().getIdentifier("exit_dialog", "layout", context.getPackageName());
            customView = LayoutInflater.from(context).inflate(layout, root, false);
            root.addView(customView);
        }
        if (builder.message != null) {
            TextView message = new TextView(context);
            message.setText(builder.message);
            message.setPadding(32, 32, 32, 32);
            root.addView(message);
        }
        if (builder.positiveText != null) {
            Button positive = new Button(context);
            positive.setText(builder.positiveText);
            positive.setOnClickListener(v -> {
                if (builder.callback != null) {
                    builder.callback.a();
                }
                dismiss();
            });
            root.addView(positive);
        }
        if (builder.cancelButton) {
            Button cancel = new Button(context);
            cancel.setText("Cancel");
            cancel.setOnClickListener(v -> cancel());
            root.addView(cancel);
        }
        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
    }

    /** The custom body, or null without one. */
    public View h() {
        return customView;
    }

    /** The dialog's whole view. */
    public View f() {
        return root;
    }

    /** Builder. */
    public static class a {
        final Context context;
        boolean custom;
        boolean cancelable;
        boolean cancelButton;
        String message;
        String positiveText;
        i callback;

        public a(Context context) {
            this.context = context;
        }

        /** Gives the dialog the app's custom body. */
        public a d() {
            custom = true;
            return this;
        }

        /** Lets Back and a touch outside close the dialog. */
        public a b() {
            cancelable = true;
            return this;
        }

        public a a(String message) {
            this.message = message;
            return this;
        }

        public a b(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        /** Adds a Cancel button that closes the dialog. */
        public a c() {
            cancelButton = true;
            return this;
        }

        public a a(i callback) {
            this.callback = callback;
            return this;
        }

        public h e() {
            return new h(this);
        }
    }
}

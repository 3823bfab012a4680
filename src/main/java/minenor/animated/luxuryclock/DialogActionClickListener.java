/*
 * On click, calls StartupHelper.start with the stored context and then dismisses the stored
 * dialog, in that order.
 */
package minenor.animated.luxuryclock;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

final class DialogActionClickListener implements View.OnClickListener {
    final Context context;
    final Dialog dialog;

    DialogActionClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        StartupHelper.start(this.context);
        this.dialog.dismiss();
    }
}

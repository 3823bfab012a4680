/*
 * Negative-button handler for the store confirmation dialog: it only dismisses the dialog and
 * never reads the stored activity.
 */
package minenor.animated.luxuryclock;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	final TapToStartActivity activity;

	CancelClickListener(TapToStartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

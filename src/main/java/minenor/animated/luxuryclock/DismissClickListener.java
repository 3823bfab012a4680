/*
 * Tap handler that dismisses the main activity's exitDialog, which must already exist when the
 * view is clicked.
 */
package minenor.animated.luxuryclock;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final MainActivity activity;

	DismissClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.exitDialog.dismiss();
	}
}

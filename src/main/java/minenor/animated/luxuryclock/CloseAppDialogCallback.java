/*
 * Positive-button callback for a MaterialDialog that shuts the app down in the same order as
 * CloseAppClickListener. It finishes the activity, removes the task on Lollipop and later, and
 * moves it back. It then launches RestartActivity in a cleared new task and kills the process.
 */
package minenor.animated.luxuryclock;

import android.content.Intent;
import android.os.Build;
import android.os.Process;

final class CloseAppDialogCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {
	final MainActivity activity;

	CloseAppDialogCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
		activity.finish();
		// Only finishAndRemoveTask depends on the API level; the remaining steps run
		// unconditionally.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            activity.finishAndRemoveTask();
		activity.moveTaskToBack(true);
		Intent intent = new Intent(activity, RestartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(intent);
		Process.killProcess(Process.myPid());
		System.exit(0);
	}

	
}

/*
 * Start button handler. It records how many exit ads were loaded, opens MainActivity, and finishes
 * the tap-to-start screen so back does not return to it.
 */
package minenor.animated.luxuryclock;

import android.content.Intent;
import android.view.View;

final class StartButtonListener implements View.OnClickListener
{
	final TapToStartActivity activity;
	StartButtonListener(TapToStartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) 
	{
		// Counts only the exit ads ExitAdTask has added by the time of the tap; if that task has
		// not finished, the saved total is smaller, down to 0.
		int total =activity.exitAds.size();
		PrefsCounter. saveTotal(activity.context, total);
		Intent intent = new Intent(activity.context, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}

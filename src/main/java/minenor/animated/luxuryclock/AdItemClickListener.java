/*
 * Handles taps on the promoted-app grid. It looks up the tapped entry in the activity's ads list
 * and shows a non-cancelable confirmation dialog before opening that app's store page. Yes goes to
 * OpenStoreClickListener with the package name, and No goes to CancelClickListener.
 */
package minenor.animated.luxuryclock;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

final class AdItemClickListener implements AdapterView.OnItemClickListener {
	final TapToStartActivity activity;

	AdItemClickListener(TapToStartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
			// position indexes activity.ads directly, so the grid's adapter must be backed by that
			// same list in the same order.
			final String title = activity.ads.get(position).appName;
			final String package_name = activity.ads.get(position).packageName;
			AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
			builder.setTitle(title);
			builder.setCancelable(false);
			builder.setMessage("Are you sure you want to open " + title + " in Play Store?").setCancelable(false).setPositiveButton("Yes", new OpenStoreClickListener(activity,package_name)).setNegativeButton("No", new CancelClickListener(activity));

			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		
	}

}

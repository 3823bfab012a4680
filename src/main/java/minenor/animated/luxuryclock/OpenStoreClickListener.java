package minenor.animated.luxuryclock;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Yes" of the cross-promotion dialog: posts the click and opens the app's store page.
 */
final class OpenStoreClickListener implements DialogInterface.OnClickListener {
	final TapToStartActivity activity;
	final String packageName;

	OpenStoreClickListener(TapToStartActivity activity, String packageName) {
		this.activity = activity;
		this.packageName = packageName;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Posts the click for this package before leaving for the store.
		activity.new ClickCountTask().execute(packageName);
		// The market scheme is handed to whatever app handles it, with this package as id.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}
}

package minenor.animated.luxuryclock;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's own store page, where it can be rated.
 */
final class StartupHelper {

	static void start(Context context) {
		// Uses this app's own package name, so the page opened is its own.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
	}
}

/*
 * Stores an int under the key "total" in the app's private preferences file, which is named after
 * the package, and writes it synchronously with commit.
 */
package minenor.animated.luxuryclock;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsCounter {
	private static String totalKey = "total";

	public static void saveTotal(Context context, int total) {

		SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		prefs.edit().putInt(totalKey, total).commit();

	}

}

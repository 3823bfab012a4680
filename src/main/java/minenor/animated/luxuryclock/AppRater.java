/*
 * Counts launches in the app's private preferences file, named after the package, and on one
 * launch shows a rate prompt built entirely in code. app_launched is the entry point: it reads the
 * count, adds one and commits it before deciding, so the count keeps growing after the prompt and
 * the equality test matches only that one launch. The dialog's Rate and Later buttons get
 * listeners holding the dialog, and Rate also gets the context.
 */
package minenor.animated.luxuryclock;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Counts launches and asks once for a rating, on the launch that reaches LAUNCHES_UNTIL_PROMPT.
 */
public final class AppRater {
	private static final int LAUNCHES_UNTIL_PROMPT = 3;
	/**
	 * Preference key for the stored count; a missing key reads as 0.
	 */
	private static String launchCountKey = "launch_count";

	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		// The first launch stores 1, so the prompt comes when the third launch stores 3; launches
		// 4, 5 and so on never equal it again.
		int launches = prefs.getInt(launchCountKey, 0) + 1;
		// commit writes synchronously, so the new count is stored before any dialog appears.
		prefs.edit().putInt(launchCountKey, launches).commit();
		if (launches == LAUNCHES_UNTIL_PROMPT) {
			showRateDialog(context);
		}
	}

	private static void showRateDialog(Context context) {
		Dialog dialog = new Dialog(context);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView text = new TextView(context);
		text.setText("If you enjoy " + context.getString(R.string.app_name) + ", please take a moment to rate it.");
		layout.addView(text);

		Button rateButton = new Button(context);
		rateButton.setText("Rate");
		// The Rate listener is handed both the context and the dialog, so it can act on either.
		rateButton.setOnClickListener(new DialogActionClickListener(context, dialog));
		layout.addView(rateButton);

		Button laterButton = new Button(context);
		laterButton.setText("Later");
		laterButton.setOnClickListener(new DismissClickListener2(dialog));
		layout.addView(laterButton);

		// The vertical layout becomes the dialog's whole content; no title is set.
		dialog.setContentView(layout);
		dialog.show();
	}
}

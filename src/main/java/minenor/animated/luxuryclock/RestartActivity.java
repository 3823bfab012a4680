package minenor.animated.luxuryclock;

import android.app.Activity;
import android.os.Bundle;

/**
 * Named by the exit paths after the app is closed; it shows nothing and finishes at once.
 */
public class RestartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Finishes in onCreate without setting content, so nothing is ever shown.
		finish();
	}
}

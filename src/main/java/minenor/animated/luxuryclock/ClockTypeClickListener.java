/*
 * Opens the clock type picker screen after starting to load an interstitial, which
 * ClockTypeAdListener shows once it is ready.
 */
package minenor.animated.luxuryclock;

import android.content.Intent;
import android.view.View;

final class ClockTypeClickListener implements android.view.View.OnClickListener {

	final MyWallpaperSettings settings;
	ClockTypeClickListener(MyWallpaperSettings settings) {
		this.settings = settings;	
	}


	@Override
	public final void onClick(View v) {
		// Failures while creating or loading the ad are swallowed, so the picker still opens.
		try {


            settings.dialogAd = new com.facebook.ads.InterstitialAd(
                    settings,
                    LuxuryClockApplication.interstitialPlacementId.toString().trim());
            settings.dialogAd.setAdListener(new ClockTypeAdListener(this));
            settings.dialogAd.loadAd();


        } catch (Exception e) {
        }

		final Intent addClockPickerIntent = new Intent(settings, ClockTypeSelection.class);
		settings.startActivity(addClockPickerIntent);
	}


}

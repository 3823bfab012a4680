/*
 * Opens the clock selection screen and starts an interstitial load at the same moment.
 * ClockSelectionAdListener shows the ad later, once it has loaded.
 */
package minenor.animated.luxuryclock;

import android.content.Intent;
import android.view.View;

final class ClockSelectionClickListener implements View.OnClickListener {
    final MyWallpaperSettings settings;

    ClockSelectionClickListener(MyWallpaperSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        // Ad setup errors are caught and ignored, so starting the activity below does not depend
        // on the ad.
        try {


            settings.dialogAd = new com.facebook.ads.InterstitialAd(
                    settings,
                    LuxuryClockApplication.interstitialPlacementId.toString().trim());
            settings.dialogAd.setAdListener(new ClockSelectionAdListener(this));
            settings.dialogAd.loadAd();


        } catch (Exception e) {
        }
        settings.startActivity(new Intent(
                settings.getApplicationContext(),
                Clockselectionactivity.class));
    }

}

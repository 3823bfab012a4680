/*
 * Opens the background selection screen and, alongside it, starts loading an interstitial that
 * BackgroundAdListener shows once it has loaded.
 */
package minenor.animated.luxuryclock;

import android.content.Intent;
import android.view.View;

final class BackgroundClickListener implements View.OnClickListener{
    final MyWallpaperSettings settings;
    BackgroundClickListener(MyWallpaperSettings settings) {
        this.settings = settings;
    }
    @Override
    public final void onClick(View v) {
        // Any exception while creating or loading the ad is swallowed, so the navigation below
        // still happens.
        try {
            settings.dialogAd = new com.facebook.ads.InterstitialAd(
                    settings,
                    LuxuryClockApplication.interstitialPlacementId.toString().trim());
            settings.dialogAd.setAdListener(new BackgroundAdListener(this));
            settings.dialogAd.loadAd();


        } catch (Exception e) {
        }

        settings.startActivity(new Intent(
                settings.getApplicationContext(), Backgroundselction.class));

    }
}

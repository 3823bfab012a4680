/*
 * Banner ad callbacks that reveal the ad container only when an ad arrives. A successful load
 * makes the given RelativeLayout visible, errors are logged, and clicks are ignored.
 */
package minenor.animated.luxuryclock;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

final class BannerAdListener implements com.facebook.ads.AdListener {
	
	final MyWallpaperSettings settings;
	final RelativeLayout relativeLayout;

	BannerAdListener(MyWallpaperSettings settings, RelativeLayout relativeLayout) {
		this.settings = settings;
		this.relativeLayout = relativeLayout;
	}

	@Override
	public final void onError(Ad ad, AdError error) {
		Log.e("onError Banner", "onError  " + ad + "   " + error);
		
	}

	@Override
	public final void onAdLoaded(Ad ad) {
		
			// Only a load changes the container, so after an error it keeps whatever visibility it
			// had.
			relativeLayout.setVisibility(View.VISIBLE);
				
				
	}

	@Override
	public final void onAdClicked(Ad ad) {
		

	}

}

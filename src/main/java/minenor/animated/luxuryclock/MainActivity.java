/*
 * Start screen with two buttons: one opens MyWallpaperSettings and the other opens
 * SetWallpaperActivity. onCreate calls the notifier, then begins loading a native ad whose events
 * go to MainBannerAdListener. The settings button also loads a fresh interstitial, whose events go
 * to InterstitialAdListener. Back does not leave directly. It shows an exit dialog instead: one
 * with a native ad when a network is connected, and a plain confirm dialog otherwise.
 */
package minenor.animated.luxuryclock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;

public class MainActivity extends Activity implements View.OnClickListener {

	Button settingButton, wallpaperButton;
	public NativeAd exitAd;
	public AdChoicesView nativeAdHolder;
	public LayoutInflater inflater;
	Context context = this;
	com.facebook.ads.InterstitialAd dialogAd;
    NativeAd appAd;
    com.javapapers.android.ne.f notifier;
    com.afollestad.materialdialogs.MaterialDialog exitDialog;

	LinearLayout bottomLayout, adContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		
		notifier = new com.javapapers.android.ne.f(
	                context);
	        // Any exception from notifier.a is caught and ignored, so startup continues.
	        try {
				notifier.a(
						R.drawable.appicon, R.string.app_name,
						LuxuryClockApplication.appTitle);
			} catch (Exception e) {
			}

	        appAd = new NativeAd(this, LuxuryClockApplication.nativePlacementId.toString().trim());
			appAd.setAdListener(new MainBannerAdListener(this));
	        appAd.loadAd();

		settingButton = (Button) findViewById(R.id.btnSetting);
		wallpaperButton = (Button) findViewById(R.id.btnSetWallPaper);

		settingButton.setOnClickListener(this);
		wallpaperButton.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnSetting:

			try {
				// Destroys the previous interstitial before replacing it, so only the latest one
				// is held.
				if (dialogAd != null) {
					dialogAd.destroy();
				}
				dialogAd = new com.facebook.ads.InterstitialAd(this, LuxuryClockApplication.interstitialPlacementId.toString().trim());
				dialogAd.setAdListener(new InterstitialAdListener(this));
				dialogAd.loadAd();
			}
			catch(Exception e) {
			}
			
			
			// Starts the settings screen right away, without waiting for the interstitial to load.
			startActivity(new Intent(MainActivity.this,
					MyWallpaperSettings.class));
			break;

		case R.id.btnSetWallPaper:

			Intent intent = new Intent(MainActivity.this,
					SetWallpaperActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/**
	 * Does not call super, so back alone never closes this screen; leaving is left to the dialogs.
	 */
	public void onBackPressed() {

		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		Boolean isInternetPresent;
		// A null NetworkInfo means there is no active network, which counts as offline.
		if (netInfo != null && netInfo.isConnected()) {
			isInternetPresent = true;
		} else {
			isInternetPresent = false;
		}

		if (isInternetPresent) {

			// Builds a dialog from the custom exit layout and makes its window background
			// transparent. Its native_ad_container is kept in adContainer, alongside exitAd, whose
			// events go to NativeAdListener.
			exitDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(MainActivity.this)
					.customView(R.layout.exit_dialog, false).build();

			inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			exitDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			adContainer = (LinearLayout) exitDialog.getCustomView().findViewById(R.id.native_ad_container);
			
			exitAd = new NativeAd(this, LuxuryClockApplication.nativePlacementId.toString().trim());
			exitAd.setAdListener(new NativeAdListener(this));
			exitAd.loadAd();
			exitDialog.show();
			

		} else {
			// Offline path shows a plain confirm dialog; CloseAppDialogCallback handles the choice.
			com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(MainActivity.this)
					.cancelable(true)
					.content("Are you sure to Exit ?")
					.positiveText("Exit")
					.negativeText("Cancel")
					.callback(new CloseAppDialogCallback(this)).build();
			dialog.show();
		}
	}

	@Override
	protected void onDestroy() {
		 appAd.getAdCoverImage();
		 // dialogAd exists only after the settings button has been pressed, hence the null check.
		 if(dialogAd != null) {
			 dialogAd.destroy();
		 }
		super.onDestroy();
	}
}

/*
 * Settings menu under a banner ad, with three buttons for clock, background and clock type. Each
 * button is wired to its own click listener, which is given this activity. Back leads to
 * SetWallpaperActivity instead of the previous screen.
 */
package minenor.animated.luxuryclock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class MyWallpaperSettings extends Activity{
	

	
	Button clockButton,backgroundButton,clockTypeButton;
	com.facebook.ads.InterstitialAd dialogAd;
	Context context=this;
	private AdView adView;
	
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.settings);
		

		// Banner errors are caught and ignored, so the buttons are still wired.
		try {
			adView = new AdView(this, LuxuryClockApplication.bannerPlacementId.toString().trim(),AdSize.BANNER_HEIGHT_50); 
			RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.mainLayout1);
			bannerLayout.addView(adView);
			adView.setAdListener(new BannerAdListener(this, bannerLayout));
			adView.loadAd();
		}
		catch(Exception e) {
		}
		
		clockButton=(Button) findViewById(R.id.Btn_Clock);
		backgroundButton=(Button) findViewById(R.id.Btn_Background);
		clockTypeButton=(Button) findViewById(R.id.Btn_Clock_Type);
		
		clockButton.setOnClickListener(new ClockSelectionClickListener(this));
		backgroundButton.setOnClickListener(new BackgroundClickListener(this));
		clockTypeButton.setOnClickListener(new ClockTypeClickListener(this));
	}

	public void onBackPressed() {
		
        Intent Intent1 = new Intent(MyWallpaperSettings.this, SetWallpaperActivity.class);
        // With CLEAR_TOP, if a SetWallpaperActivity already exists in the task, the activities
        // above it are closed instead of a new copy being stacked on top.
        Intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(Intent1);
        finish();
		super.onBackPressed();
	}
	
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
}

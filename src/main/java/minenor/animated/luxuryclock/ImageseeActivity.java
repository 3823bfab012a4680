/*
 * Shows one full background image under a banner ad, with a set button whose click goes to
 * ImageseeBackgroundListener, which is given this activity.
 */
package minenor.animated.luxuryclock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class ImageseeActivity extends Activity{
	
	Button setButton;
	ImageView imageView;
	Context context = this;
	
	private AdView adView;
	

	// Images for background
	private int[] imageIds = {R.drawable.one,R.drawable.two,R.drawable.three,R.drawable.four,R.drawable.five,R.drawable.six,R.drawable.seven,
			R.drawable.eight,R.drawable.nine,R.drawable.ten,R.drawable.eleven,R.drawable.twelvw};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.singleimagesee);
		
		// Banner setup errors are caught and ignored, so the image and button still appear.
		try {
			adView = new AdView(this, LuxuryClockApplication.bannerPlacementId.toString().trim(),AdSize.BANNER_HEIGHT_50); 
			RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.mainLayout1);
			bannerLayout.addView(adView);
			adView.setAdListener(new BannerAdListener2(this, bannerLayout));
			adView.loadAd();
		}
		catch(Exception e) {
		}
		
		imageView = (ImageView) findViewById(R.id.imagsseView1);
		setButton = (Button) findViewById(R.id.Btn_Set);
		
		// The index comes from ClockPreferences.getOpacity and must be 0 to 11 to stay inside
		// imageIds; for example, 2 shows R.drawable.three.
		imageView.setBackgroundResource(imageIds[ClockPreferences.getOpacity(context)]);
		
		setButton.setOnClickListener(new ImageseeBackgroundListener(this));
		
	}
	
	
	
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
}

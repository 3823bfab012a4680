package minenor.animated.luxuryclock;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.a_2;
import com.facebook.ads.h;

final class BannerAdListener implements com.facebook.ads.i {
	
	final MyWallpaperSettings settings;
	final RelativeLayout relativeLayout;

	BannerAdListener(MyWallpaperSettings settings, RelativeLayout relativeLayout) {
		this.settings = settings;
		this.relativeLayout = relativeLayout;
	}

	@Override
	public final void a(a_2 ad, h error) {
		Log.e("onError Banner", "onError  " + ad + "   " + error);
		
	}

	@Override
	public final void a(a_2 ad) {
		
			relativeLayout.setVisibility(View.VISIBLE);
				
				
	}

	@Override
	public final void a() {
		

	}

}

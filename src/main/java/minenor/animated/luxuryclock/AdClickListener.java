package minenor.animated.luxuryclock;

import android.view.View;
import android.widget.TextView;

import com.facebook.ads.w;

final class AdClickListener implements View.OnClickListener {
	final MainActivity activity;
	final w adHandler;
	final TextView textView;
	

	AdClickListener(MainActivity activity, w adHandler, TextView textView) {
		this.activity = activity;
		this.adHandler = adHandler;
		this.textView = textView;		
	}

	@Override
	public final void onClick(View v) {
		adHandler.a(textView);
	}
}

/*
 * Tap handler that registers the stored TextView with the native ad on click, so the ad SDK starts
 * tracking interaction on that view; the stored activity is never read.
 */
package minenor.animated.luxuryclock;

import android.view.View;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

final class AdClickListener implements View.OnClickListener {
	final MainActivity activity;
	final NativeAd adHandler;
	final TextView textView;
	

	AdClickListener(MainActivity activity, NativeAd adHandler, TextView textView) {
		this.activity = activity;
		this.adHandler = adHandler;
		this.textView = textView;		
	}

	@Override
	public final void onClick(View v) {
		adHandler.registerViewForInteraction(textView);
	}
}

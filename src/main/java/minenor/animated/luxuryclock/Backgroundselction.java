/*
 * Shows a grid of twelve background choices under a banner ad, each item pairing a label from
 * labels with the drawable at the same index in imageIds. onCreate builds the banner first and
 * then the grid. Taps on grid items go to BackgroundItemClick, which is given this activity.
 */
package minenor.animated.luxuryclock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class Backgroundselction extends Activity{
	
	GridView gridView;
	/**
	 * Parallel to imageIds. Both hold twelve entries and buildItemView reads both at the same
	 * position, so adding a choice means adding to both arrays in the same order.
	 */
	String[] labels = {"None","White","Blue","Green","Pink","Red","Skyblue","Yallow","k1","k2","X","X"};
	Context context=this;
	private AdView adView;
	private int[] imageIds = new int[]{R.drawable.one,R.drawable.two,R.drawable.three,R.drawable.four,R.drawable.five,R.drawable.six,R.drawable.seven,
			R.drawable.eight,R.drawable.nine,R.drawable.ten,R.drawable.eleven,R.drawable.twelvw};
	
	
	
	/**
	 * Its item count comes from the labels array passed to the constructor, so positions run from
	 * 0 to 11.
	 */
	public final class ImageAdapter extends ArrayAdapter<String> {

		public ImageAdapter(Context context, String[] items) {
			super(context, R.layout.backgroundimageadapter,items);
		}

		@Override
		public final View getDropDownView(int position, View convertView,
				ViewGroup parent) {
			return (buildItemView(position, parent));
		}

		@Override
		public final View getView(int position, View convertView,
				ViewGroup parent) {
			return buildItemView(position, parent);
		}

		/**
		 * Inflates a new item view on every call, ignoring any recycled convertView, then fills in
		 * the text and image for that position.
		 */
		private View buildItemView(int position, ViewGroup parent) {

			LayoutInflater inflater = getLayoutInflater();
			View v = inflater.inflate(R.layout.backgroundimageadapter,
					parent, false);

			((TextView) v.findViewById(R.id.dausg)).setText(labels[position]);
			((ImageView) v.findViewById(R.id.imageView1))
					.setImageResource(imageIds[position]);

			return v;
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.backgroundselectionlayout);
		// Any exception while creating or loading the banner is caught and ignored, so the grid
		// below is still set up without an ad.
		try {
			adView = new AdView(this, LuxuryClockApplication.bannerPlacementId.toString().trim(),AdSize.BANNER_HEIGHT_50); 
			RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.mainLayout1);
			bannerLayout.addView(adView);
			adView.setAdListener(new BackgroundAdListener2(this, bannerLayout));
			adView.loadAd();}
		catch(Exception e) {
		}

		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(new ImageAdapter(Backgroundselction.this,labels));
		gridView.setOnItemClickListener(new BackgroundItemClick(this));

	}
	
	
	
	
	
	public void onBackPressed() {		
		super.onBackPressed();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}

}

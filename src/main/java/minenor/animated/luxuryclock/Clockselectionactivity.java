/*
 * Lets the user page through clock styles over the saved background, under a banner ad. Pages come
 * from ClockPagerAdapter, fed with the label list, and the pager opens at the index
 * ClockPreferences.getClock returns. Page changes go to SelectionPageChange and the set button to
 * SelectionButtonClick; each is given this activity.
 */
package minenor.animated.luxuryclock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class Clockselectionactivity extends Activity{
	
	Context context=this;
	ViewPager viewPager;
	ClockPagerAdapter adapter;
	Button setButton;
	
	String[] labels = {"None","White","Blue","Green","Pink","Red","Skyblue","Yallow","k1","k2","X","X"};
    
    /**
     * Starting page, read from the saved clock choice in onCreate.
     */
    int selectedIndex;
	private AdView adView;
	
	private int[] backgroundIds = new int[]{R.drawable.one,R.drawable.two,R.drawable.three,R.drawable.four,R.drawable.five,R.drawable.six,R.drawable.seven,
			R.drawable.eight,R.drawable.nine,R.drawable.ten,R.drawable.eleven,R.drawable.twelvw};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pageradapter);
		
		// Errors while building the banner are ignored, so the pager is still set up.
		try {
	
			adView = new AdView(this, LuxuryClockApplication.bannerPlacementId.toString().trim(),AdSize.BANNER_HEIGHT_50); 
			RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.main_layout);
			bannerLayout.addView(adView);
			adView.setAdListener(new SelectionAdListener(this, bannerLayout));
			adView.loadAd();
		}
		catch(Exception e) {
	
		}
		
        viewPager = (ViewPager)findViewById(R.id.myviewpager);
        
        LinearLayout clockLayout1=(LinearLayout)findViewById(R.id.Sexy);
        setButton=(Button) findViewById(R.id.Btn_Set_Clock);
        clockLayout1.setBackgroundResource(backgroundIds[ClockPreferences.getBackground(context)]);
        
        // Copies labels, in order, into a new ArrayList for the adapter.
        ArrayList<String> Images=new ArrayList<String>();
        for(int i = 0; i < labels.length ; i++) {
            Images.add(labels[i]);
        }

        adapter= new ClockPagerAdapter(Clockselectionactivity.this,Images);
        viewPager.setAdapter(adapter);
        selectedIndex = ClockPreferences.getClock(context);
        viewPager.setCurrentItem(selectedIndex);
        
        Toast.makeText(this, R.string.please_click_on_clock_and_set, Toast.LENGTH_LONG).show();
		
		
        
        
        viewPager.setOnPageChangeListener(new SelectionPageChange(this));        
        
	    setButton.setOnClickListener(new SelectionButtonClick(this));
	    
		
		}
	
	
	 public void onBackPressed() {		
	  super.onBackPressed();
	 }
	 
	 
	 @Override
	 protected void onRestart() {
	  super.onRestart();
	 }

	 @Override
	 protected void onDestroy() {
	  // Stops the tickers of the pages still in the pager.
	  for (int i = 0; i < viewPager.getChildCount(); i++) {
	   ((Thread) viewPager.getChildAt(i).getTag()).interrupt();
	  }
	  super.onDestroy();
	 }
	}

/*
 * Shows two animated clock previews over the saved background, with a banner ad above them; both
 * previews use the clock style saved in ClockPreferences. onCreate reads the current time once and
 * rotates each clock's hour, minute and second hands to match. It then starts one ticker thread
 * per clock, each given this activity and a Handler made on the main thread. Tapping either
 * clock's layout goes to ClockTypeButtonClick or ClockTypeButtonClick2. onDestroy interrupts both
 * tickers, which relies on onCreate having started them.
 */
package minenor.animated.luxuryclock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Calendar;

public class ClockTypeSelection extends Activity{
	
	
	
	
	
	LinearLayout backLayout;
	/**
	 * Parts of the first clock preview; the fields ending in 2 below hold the same parts of the
	 * second preview.
	 */
	ImageView dialImage,nutImage,numImage,tattooImage,secondHand,hourHand,minuteHand;
	LinearLayout buttonLayout1;
  
	LinearLayout buttonLayout2;
	ImageView dialImage2,nutImage2,numImage2,tattooImage2,secondHand2,hourHand2,minuteHand2;
	  
	
	private AdView adView;
	Context context=this;
	/**
	 * Indexed by the result of ClockPreferences.getBackground, which must fall in 0 to 11.
	 */
	private int[] backgroundIds = new int[]{R.drawable.one,R.drawable.two,R.drawable.three,R.drawable.four,R.drawable.five,R.drawable.six,R.drawable.seven,
			R.drawable.eight,R.drawable.nine,R.drawable.ten,R.drawable.eleven,R.drawable.twelvw};
	
	/**
	 * Shared by both clocks: onCreate computes them for the first clock, then recomputes the same
	 * values for the second.
	 */
	int hourAngle=0,minuteAngle=0,secondAngle=0;
	Calendar calendar;
	int second,minute,hour;
	Thread ticker,ticker2;
	
	/**
	 * The seven part arrays below are all indexed by the same ClockPreferences.getClock value.
	 * They must keep the same length and order, so that index i of every array belongs to the same
	 * clock style.
	 */
	private int[] dialIds = {R.drawable.dial01,R.drawable.dial02,R.drawable.dial03,R.drawable.dial04,R.drawable.dial05,R.drawable.dial06,
			R.drawable.dial07,R.drawable.dial08,R.drawable.dial09,R.drawable.dial10,R.drawable.dial11, R.drawable.dial12};
	
	private int[] nutIds = {R.drawable.nut01,R.drawable.nut02,R.drawable.nut03,R.drawable.nut04,R.drawable.nut05,R.drawable.nut06,
			R.drawable.nut07,R.drawable.nut08,R.drawable.nut09,R.drawable.nut10,R.drawable.nut11, R.drawable.nut12};
	
	private int[] numIds = {R.drawable.num01,R.drawable.num02,R.drawable.num03,R.drawable.num04,R.drawable.num05,R.drawable.num06,
			R.drawable.num07,R.drawable.num08,R.drawable.num09,R.drawable.num10,R.drawable.num11, R.drawable.num12};
	
	private int[] tattooIds = {R.drawable.tatoo01,R.drawable.tatoo02,R.drawable.tatoo03,R.drawable.tatoo04,R.drawable.tatoo05,R.drawable.tatoo06,
			R.drawable.tatoo07,R.drawable.tatoo08,R.drawable.tatoo09,R.drawable.tatoo10,R.drawable.tatoo11, R.drawable.tatoo12};
	
	private int[] secondIds = {R.drawable.sec01,R.drawable.sec02,R.drawable.sec03,R.drawable.sec04,R.drawable.sec05,R.drawable.sec06,
			R.drawable.sec07,R.drawable.sec08,R.drawable.sec09,R.drawable.sec10,R.drawable.sec11, R.drawable.sec12};
	
	private int[] minuteIds = {R.drawable.min01,R.drawable.min02,R.drawable.min03,R.drawable.min04,R.drawable.min05,R.drawable.min06,
			R.drawable.min07,R.drawable.min08,R.drawable.min09,R.drawable.min10,R.drawable.min11, R.drawable.min12};
	
	private int[] hourIds = {R.drawable.hr01,R.drawable.hr02,R.drawable.hr03,R.drawable.hr04,R.drawable.hr05,R.drawable.hr06,
			R.drawable.hr07,R.drawable.hr08,R.drawable.hr09,R.drawable.hr10,R.drawable.hr11, R.drawable.hr12};
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.clocktypetwo);
		 
		
		// Ad failures are caught and ignored, so the clocks are still built.
		try{
			adView = new AdView(this, LuxuryClockApplication.bannerPlacementId.toString().trim(), AdSize.BANNER_HEIGHT_50); 
			RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.mainLayout1);
			bannerLayout.addView(adView);
			adView.setAdListener(new ClockTypeAdListener2(this, bannerLayout));
			adView.loadAd();
		}
		catch(Exception e){
		}
		
		
		
        Toast.makeText(this, R.string.please_click_on_clock_and_set, Toast.LENGTH_LONG).show();
		
		backLayout=(LinearLayout) findViewById(R.id.Clock_Main_Back);
		
		buttonLayout1=(LinearLayout) findViewById(R.id.button111);
		dialImage=(ImageView) findViewById(R.id.imageView1);
		nutImage=(ImageView) findViewById(R.id.imageView2);
		numImage=(ImageView) findViewById(R.id.imageView3);
		tattooImage=(ImageView) findViewById(R.id.imageView4);
		hourHand=(ImageView) findViewById(R.id.imageView5);
		minuteHand=(ImageView) findViewById(R.id.imageView6);
		secondHand=(ImageView) findViewById(R.id.imageView7);
		
		
		buttonLayout2=(LinearLayout) findViewById(R.id.button222);
		dialImage2=(ImageView) findViewById(R.id.imageView1x);
		nutImage2=(ImageView) findViewById(R.id.imageView2x);
		numImage2=(ImageView) findViewById(R.id.imageView3x);
		tattooImage2=(ImageView) findViewById(R.id.imageView4x);
		hourHand2=(ImageView) findViewById(R.id.imageView5x);
		minuteHand2=(ImageView) findViewById(R.id.imageView6x);
		secondHand2=(ImageView) findViewById(R.id.imageView7x);
		
		
		
		
		backLayout.setBackgroundResource(backgroundIds[ClockPreferences.getBackground(context)]);
		
		
		// clkw drives both nut images. The tattoo images differ: the first uses aclkw and the
		// second uses clk.
		final Animation clkw = AnimationUtils.loadAnimation(context, R.anim.clockwise);
		Animation aclkw = AnimationUtils.loadAnimation(context, R.anim.aniticlockwise);
		Animation clk = AnimationUtils.loadAnimation(context, R.anim.clock);
		
		
		calendar=Calendar.getInstance();
		// Calendar.HOUR is the 12-hour field, 0 to 11, so one full turn of the hour hand covers
		// twelve hours.
		hour=calendar.get(Calendar.HOUR);
		minute=calendar.get(Calendar.MINUTE);
		second=calendar.get(Calendar.SECOND);
		
		
		dialImage.setBackgroundResource(dialIds[ClockPreferences.getClock(context)]);
		nutImage.setBackgroundResource(nutIds[ClockPreferences.getClock(context)]);
		nutImage.setAnimation(clkw);
		numImage.setBackgroundResource(numIds[ClockPreferences.getClock(context)]);
		tattooImage.setBackgroundResource(tattooIds[ClockPreferences.getClock(context)]);
		tattooImage.setAnimation(aclkw);
		hourHand.setBackgroundResource(hourIds[ClockPreferences.getClock(context)]);
		minuteHand.setBackgroundResource(minuteIds[ClockPreferences.getClock(context)]);
		secondHand.setBackgroundResource(secondIds[ClockPreferences.getClock(context)]);
		
		// Set the hour hand
		
		hourAngle=hour*30 + minute/2;
		hourHand.setRotation(hourAngle);
		
		// Set the minute hand
		minuteAngle=minute*6+second/10;
		minuteHand.setRotation(minuteAngle);
		
		// Set the second hand
		secondAngle=second*6;
		secondHand.setRotation(secondAngle);
		
		
		// Start the update thread
		Handler handler=new Handler();
		ticker=new Thread(new ClockTypeTicker(this,handler));
		ticker.start();
		
		
		buttonLayout1.setOnClickListener(new ClockTypeButtonClick(this));
		
		
		
		
		
		
		
		dialImage2.setBackgroundResource(dialIds[ClockPreferences.getClock(context)]);
		nutImage2.setBackgroundResource(nutIds[ClockPreferences.getClock(context)]);
		nutImage2.setAnimation(clkw);
		numImage2.setBackgroundResource(numIds[ClockPreferences.getClock(context)]);
		tattooImage2.setBackgroundResource(tattooIds[ClockPreferences.getClock(context)]);
		tattooImage2.setAnimation(clk);
		hourHand2.setBackgroundResource(hourIds[ClockPreferences.getClock(context)]);
		minuteHand2.setBackgroundResource(minuteIds[ClockPreferences.getClock(context)]);
		secondHand2.setBackgroundResource(secondIds[ClockPreferences.getClock(context)]);
		
		// Set the hour hand
		
		hourAngle=hour*30 + minute/2;
		hourHand2.setRotation(hourAngle);
		
		// Set the minute hand
		minuteAngle=minute*6+second/10;
		minuteHand2.setRotation(minuteAngle);
		
		// Set the second hand
		secondAngle=second*6;
		secondHand2.setRotation(secondAngle);
		
		
		// Start the update thread
		Handler handler2=new Handler();
		ticker2=new Thread(new ClockTypeTicker2(this,handler2));
		ticker2.start();
		
		
		buttonLayout2.setOnClickListener(new ClockTypeButtonClick2(this));
		
	
	}

	
	
	
	
	
	
	
	
	
	
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Signals both ticker threads to stop before the activity itself is torn down.
		ticker.interrupt();
		ticker2.interrupt();
		super.onDestroy();
	}

}

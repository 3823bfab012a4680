/*
 * Supplies ViewPager pages, each a clock face built from its position's entry in eight parallel
 * twelve-entry drawable arrays plus its title. instantiateItem inflates the page, sets its layers,
 * and turns the hands to the current time. It then starts a PagerHandTicker thread whose
 * PagerTickUpdater posts re-rotate those hands once a second on a Handler made on the calling
 * thread. The thread is kept as the page's tag so destroyItem can interrupt it before removing the
 * view. The time and angle fields are shared scratch space that every live page's updater also
 * writes.
 */
package minenor.animated.luxuryclock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

public final class ClockPagerAdapter extends android.support.v4.view.PagerAdapter {

    /**
     * Its size is the page count, and each position indexes the drawable arrays. That makes twelve
     * the most titles these arrays can serve.
     */
    private final ArrayList<String> titles;
    Context context;
    Calendar calendar;
    /**
     * These are written here and by every live page's PagerTickUpdater, so each value means
     * something only right after it is set.
     */
    int hours;
    int minutes;
    int seconds;
    LayoutInflater inflater;
    int hourAngle = 0;
    int minuteAngle = 0;
    int secondAngle = 0;
    /**
     * Index i of each of the eight arrays gives page i's drawable for that layer: background,
     * dial, nut, numerals, tattoo, and hour, minute and second hands.
     */
    static final int[] backgroundIds = {
            R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four, R.drawable.five, R.drawable.six,
            R.drawable.seven, R.drawable.eight, R.drawable.nine, R.drawable.ten, R.drawable.eleven, R.drawable.twelvw};
    static final int[] dialIds = {
            R.drawable.dial01, R.drawable.dial02, R.drawable.dial03, R.drawable.dial04, R.drawable.dial05, R.drawable.dial06,
            R.drawable.dial07, R.drawable.dial08, R.drawable.dial09, R.drawable.dial10, R.drawable.dial11, R.drawable.dial12};
    static final int[] nutIds = {
            R.drawable.nut01, R.drawable.nut02, R.drawable.nut03, R.drawable.nut04, R.drawable.nut05, R.drawable.nut06,
            R.drawable.nut07, R.drawable.nut08, R.drawable.nut09, R.drawable.nut10, R.drawable.nut11, R.drawable.nut12};
    static final int[] numeralIds = {
            R.drawable.num01, R.drawable.num02, R.drawable.num03, R.drawable.num04, R.drawable.num05, R.drawable.num06,
            R.drawable.num07, R.drawable.num08, R.drawable.num09, R.drawable.num10, R.drawable.num11, R.drawable.num12};
    static final int[] tattooIds = {
            R.drawable.tatoo01, R.drawable.tatoo02, R.drawable.tatoo03, R.drawable.tatoo04, R.drawable.tatoo05, R.drawable.tatoo06,
            R.drawable.tatoo07, R.drawable.tatoo08, R.drawable.tatoo09, R.drawable.tatoo10, R.drawable.tatoo11, R.drawable.tatoo12};
    static final int[] secondHandIds = {
            R.drawable.sec01, R.drawable.sec02, R.drawable.sec03, R.drawable.sec04, R.drawable.sec05, R.drawable.sec06,
            R.drawable.sec07, R.drawable.sec08, R.drawable.sec09, R.drawable.sec10, R.drawable.sec11, R.drawable.sec12};
    static final int[] minuteHandIds = {
            R.drawable.min01, R.drawable.min02, R.drawable.min03, R.drawable.min04, R.drawable.min05, R.drawable.min06,
            R.drawable.min07, R.drawable.min08, R.drawable.min09, R.drawable.min10, R.drawable.min11, R.drawable.min12};
    static final int[] hourHandIds = {
            R.drawable.hr01, R.drawable.hr02, R.drawable.hr03, R.drawable.hr04, R.drawable.hr05, R.drawable.hr06,
            R.drawable.hr07, R.drawable.hr08, R.drawable.hr09, R.drawable.hr10, R.drawable.hr11, R.drawable.hr12};

    public ClockPagerAdapter(Context context, ArrayList<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public final int getCount() {
        return titles.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root as the page's key object, so identity
        // comparison matches a page to its view. The cast requires that root to be a
        // RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @SuppressLint("NewApi")
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Animation clockwise = AnimationUtils.loadAnimation(this.context, R.anim.clockwise);
        Animation aniticlockwise = AnimationUtils.loadAnimation(this.context, R.anim.aniticlockwise);
        this.calendar = Calendar.getInstance();
        // Fields 10, 12 and 13 are HOUR, MINUTE and SECOND. HOUR is the 12-hour field (0 to 11),
        // so 15:00 and 3:00 both give 3.
        this.hours = this.calendar.get(10);
        this.minutes = this.calendar.get(12);
        this.seconds = this.calendar.get(13);
        this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        View itemView = this.inflater.inflate(R.layout.pagerviewadapter_layout, container, false);
        RelativeLayout clockView = (RelativeLayout) itemView.findViewById(R.id.Sexyyy);
        ImageView dial = (ImageView) itemView.findViewById(R.id.imageView1);
        ImageView nut = (ImageView) itemView.findViewById(R.id.imageView2);
        ImageView numeral = (ImageView) itemView.findViewById(R.id.imageView3);
        ImageView tattoo = (ImageView) itemView.findViewById(R.id.imageView4);
        ImageView hourHand = (ImageView) itemView.findViewById(R.id.imageView5);
        ImageView minuteHand = (ImageView) itemView.findViewById(R.id.imageView6);
        ImageView secondHand = (ImageView) itemView.findViewById(R.id.imageView7);
        TextView title = (TextView) itemView.findViewById(R.id.textView1);
        clockView.setBackgroundResource(this.backgroundIds[position]);
        dial.setBackgroundResource(this.dialIds[position]);
        nut.setBackgroundResource(this.nutIds[position]);
        // Only the nut and the tattoo get animations, clockwise and anticlockwise respectively.
        // Both are loaded fresh at the top of each call, so every page has its own Animation
        // objects.
        nut.setAnimation(clockwise);
        numeral.setBackgroundResource(this.numeralIds[position]);
        tattoo.setBackgroundResource(this.tattooIds[position]);
        tattoo.setAnimation(aniticlockwise);
        hourHand.setBackgroundResource(this.hourHandIds[position]);
        minuteHand.setBackgroundResource(this.minuteHandIds[position]);
        secondHand.setBackgroundResource(this.secondHandIds[position]);
        title.setText(this.titles.get(position));
        // For 10:30:45 the hour hand gets 10·30 + 30/2 = 315°, the minute hand 30·6 + 45/10 = 184°
        // and the second hand 270°. Integer division steps the hour hand one degree per two
        // minutes and the minute hand one degree per ten seconds.
        this.hourAngle = (this.hours * 30) + (this.minutes / 2);
        hourHand.setRotation((float) this.hourAngle);
        this.minuteAngle = (this.minutes * 6) + (this.seconds / 10);
        minuteHand.setRotation((float) this.minuteAngle);
        this.secondAngle = this.seconds * 6;
        secondHand.setRotation((float) this.secondAngle);
        // A no-argument Handler binds to the calling thread's Looper. ViewPager calls
        // instantiateItem on the UI thread, so the ticker's posted updates touch the views there.
        Handler handler = new Handler();
        // One ticker per instantiated page, kept as the page's tag; it keeps references to this
        // page's hands until destroyItem or the activity's onDestroy interrupts it.
        Thread ticker = new Thread(new PagerHandTicker(this, handler, hourHand, minuteHand, secondHand));
        itemView.setTag(ticker);
        // The thread starts before the page is added to the pager. Its first update comes one
        // second later, after the initial rotation set above.
        ticker.start();
        ((ViewPager) container).addView(itemView);
        return itemView;
    }

    /**
     * Interrupting wakes the ticker from its sleep so it returns. An update already posted may
     * still rotate the removed view once. The container is cast to ViewPager here and in
     * instantiateItem, so this adapter only works inside one.
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ((Thread) ((RelativeLayout) object).getTag()).interrupt();
        ((ViewPager) container).removeView((RelativeLayout) object);
    }
}

/*
 * Robolectric tests for the clock-style pager and the clock-type screen. They save choices through
 * ClockPreferences, build the activities and identify pictures by the resource id each background
 * was created from. They check that the saved index chooses the page and the background, that a
 * swipe or tap saves a choice, and that the second, minute and hour hands match the real time now
 * and after a tick. Hands are checked against the real clock, so the tests sleep for real and then
 * run the main looper with Support.idle. They also check that stopping a page or a screen stops
 * its tickers.
 */
package minenor.animated.luxuryclock;

import static minenor.animated.luxuryclock.Support.assertHands;
import static minenor.animated.luxuryclock.Support.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The clock-style pager and the clock-type screen, their hands turning. */
@RunWith(RobolectricTestRunner.class)
public class ClockScreensTest {
    /**
     * Preferences written through this context are the ones the activities read back.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads, through the drawable's shadow, which resource the view's background came from; this
     * is how the tests tell one picture from another.
     */
    private static int resourceOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The hands under root show the time now, and again after the tickers' next tick. */
    private static void assertHandsTurn(Calendar before, View root, int hour, int minute, int second)
            throws InterruptedException {
        // The first check uses the caller's start time and now as the window the hands must fall
        // in.
        assertHands(before, Calendar.getInstance(),
                root.findViewById(hour), root.findViewById(minute), root.findViewById(second));
        // Sleeping past a whole second and then idling lets any posted tick run; the second check
        // then uses a fresh time window.
        Thread.sleep(1500);
        before = Calendar.getInstance();
        idle();
        assertHands(before, Calendar.getInstance(),
                root.findViewById(hour), root.findViewById(minute), root.findViewById(second));
    }

    /** Second hands whose page or screen is gone stay where they are put: their tickers have stopped. */
    private static void assertHandsStop(View... hands) throws InterruptedException {
        // Letting any already-queued tick run first keeps a leftover tick from overwriting the
        // rotation set next.
        Thread.sleep(200);
        idle();
        for (View hand : hands) {
            // A running ticker would replace this rotation during the 1.5-second wait, so finding
            // exactly 7 afterwards means no ticker ran.
            hand.setRotation(7);
        }
        Thread.sleep(1500);
        idle();
        for (View hand : hands) {
            assertEquals(7, hand.getRotation(), 0);
        }
    }

    @Test
    public void tickersStopWithTheirPageAndTheirScreen() throws Exception {
        ActivityController<Clockselectionactivity> styles = Robolectric.buildActivity(Clockselectionactivity.class).setup();
        ViewPager pager = styles.get().viewPager;
        View swipedAway = pager.getChildAt(0).findViewById(R.id.imageView7);
        // Jumping to item 5 without smooth scrolling takes the first page out of view; afterwards
        // child 0 is a page near item 5, not the one read above.
        pager.setCurrentItem(5, false);
        idle();
        assertHandsStop(swipedAway);
        View shown = pager.getChildAt(0).findViewById(R.id.imageView7);
        // Destroying the style screen must also stop the shown page's ticker; that is checked
        // below together with the type screen's hands.
        styles.pause().stop().destroy();

        ActivityController<ClockTypeSelection> types = Robolectric.buildActivity(ClockTypeSelection.class).setup();
        View first = types.get().findViewById(R.id.imageView7);
        View second = types.get().findViewById(R.id.imageView7x);
        types.pause().stop().destroy();
        assertHandsStop(shown, first, second);
    }

    @Test
    public void clockStyleOpensOnTheSavedStyleWhichSetKeepsAndASwipeChanges() {
        // Index 5 maps to the drawable named six, so the saved indices are zero-based into the
        // resource lists.
        ClockPreferences.setClock(context, 5);
        ClockPreferences.setBackground(context, 5);
        Clockselectionactivity activity = Robolectric.buildActivity(Clockselectionactivity.class).setup().get();
        assertEquals(5, activity.viewPager.getCurrentItem());
        assertEquals(R.drawable.six, resourceOf(activity.findViewById(R.id.Sexy)));
        activity.findViewById(R.id.Btn_Set_Clock).performClick();
        assertEquals(5, ClockPreferences.getClock(context));
        assertEquals(5, ClockPreferences.getBackground(context));
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(Clockselectionactivity.class).setup().get();
        // A swipe on its own already saves item 7 as both clock and background, before Set is
        // pressed.
        activity.viewPager.setCurrentItem(7);
        assertEquals(7, ClockPreferences.getClock(context));
        assertEquals(7, ClockPreferences.getBackground(context));
        activity.findViewById(R.id.Btn_Set_Clock).performClick();
        assertEquals(7, ClockPreferences.getClock(context));
    }

    @Test
    public void clockStylePageShowsItsStyleWithTheHandsAtTheTime() throws Exception {
        Calendar before = Calendar.getInstance();
        Clockselectionactivity activity = Robolectric.buildActivity(Clockselectionactivity.class).setup().get();
        // Idling lets the pager build its pages. The loop finds the page for item 2 by its dial
        // drawable and does not rely on child order.
        activity.viewPager.setCurrentItem(2);
        idle();
        View page = null;
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            View child = activity.viewPager.getChildAt(i);
            // Item 2 goes with dial03, the name "Blue", background three and sec03.
            if (resourceOf(child.findViewById(R.id.imageView1)) == R.drawable.dial03) {
                page = child;
            }
        }
        assertEquals("Blue", ((TextView) page.findViewById(R.id.textView1)).getText().toString());
        assertEquals(R.drawable.three, resourceOf(page.findViewById(R.id.Sexyyy)));
        assertEquals(R.drawable.sec03, resourceOf(page.findViewById(R.id.imageView7)));
        assertHandsTurn(before, page, R.id.imageView5, R.id.imageView6, R.id.imageView7);
    }

    @Test
    public void clockTypeShowsTheSavedStyleTwiceWithTheHandsAtTheTime() throws Exception {
        // Clock 4 and background 2 give dial05 over background three, so the two saved choices are
        // applied independently.
        ClockPreferences.setClock(context, 4);
        ClockPreferences.setBackground(context, 2);
        Calendar before = Calendar.getInstance();
        Activity activity = Robolectric.buildActivity(ClockTypeSelection.class).setup().get();
        assertEquals(R.drawable.three, resourceOf(activity.findViewById(R.id.Clock_Main_Back)));
        assertEquals(R.drawable.dial05, resourceOf(activity.findViewById(R.id.imageView1)));
        assertEquals(R.drawable.dial05, resourceOf(activity.findViewById(R.id.imageView1x)));
        View clocks = activity.findViewById(R.id.Clock_Main_Back);
        assertHandsTurn(before, clocks, R.id.imageView5, R.id.imageView6, R.id.imageView7);
        // The second clock uses the same ids with an x suffix; its window starts only after the
        // first check has finished.
        assertHandsTurn(Calendar.getInstance(), clocks, R.id.imageView5x, R.id.imageView6x, R.id.imageView7x);
    }

    @Test
    public void tappingAClockTypeSavesItAndCloses() {
        Activity activity = Robolectric.buildActivity(ClockTypeSelection.class).setup().get();
        // button222 saves type 1; then button111 on a new screen saves 0, so the later tap
        // replaces the earlier choice.
        activity.findViewById(R.id.button222).performClick();
        assertEquals(1, ClockPreferences.getClockType(context));
        assertTrue(activity.isFinishing());
        activity = Robolectric.buildActivity(ClockTypeSelection.class).setup().get();
        activity.findViewById(R.id.button111).performClick();
        assertEquals(0, ClockPreferences.getClockType(context));
        assertTrue(activity.isFinishing());
    }
}

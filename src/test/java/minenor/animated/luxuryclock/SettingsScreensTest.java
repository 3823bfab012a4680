/*
 * Robolectric tests of the settings screen and the background screens, plus a check that each
 * screen's banner container stays hidden until its ad loads. Settings buttons must start the
 * clock, background and clock-type screens, and Back must return to SetWallpaperActivity with
 * CLEAR_TOP. The background grid opens a full-screen preview whose Set button saves the tapped
 * index.
 */
package minenor.animated.luxuryclock;

import static minenor.animated.luxuryclock.Support.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen, the background screens and the banners. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private static String started(Activity activity) {
        // Takes the next started intent off the shadow's queue, so repeated calls see each start
        // in turn.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsButtonsOpenTheirScreensAndBackGoesToSetWallpaper() {
        MyWallpaperSettings settings = Robolectric.buildActivity(MyWallpaperSettings.class).setup().get();
        settings.findViewById(R.id.Btn_Clock).performClick();
        // Idling lets a start posted by the click reach the shadow before it is read.
        idle();
        assertEquals(Clockselectionactivity.class.getName(), started(settings));
        settings.findViewById(R.id.Btn_Background).performClick();
        idle();
        assertEquals(Backgroundselction.class.getName(), started(settings));
        settings.findViewById(R.id.Btn_Clock_Type).performClick();
        idle();
        assertEquals(ClockTypeSelection.class.getName(), started(settings));

        settings.onBackPressed();
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(SetWallpaperActivity.class.getName(), back.getComponent().getClassName());
        // Tested with a bit mask because other flags may also be set.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void backgroundGridPreviewsTheTappedBackgroundAndSetSavesIt() {
        Backgroundselction grid = Robolectric.buildActivity(Backgroundselction.class).setup().get();
        GridView gridView = grid.findViewById(R.id.gridView1);
        // The grid offers twelve backgrounds.
        assertEquals(12, gridView.getAdapter().getCount());
        // Position 3 is named "Green" and leads to drawable four, and it is saved as 3, so grid
        // positions are zero-based indices.
        View green = gridView.getAdapter().getView(3, null, gridView);
        assertEquals("Green", ((TextView) green.findViewById(R.id.dausg)).getText().toString());
        gridView.performItemClick(green, 3, 3);
        Intent preview = shadowOf(grid).getNextStartedActivity();
        assertEquals(ImageseeActivity.class.getName(), preview.getComponent().getClassName());

        ImageseeActivity see = Robolectric.buildActivity(ImageseeActivity.class, preview).setup().get();
        assertEquals(R.drawable.four,
                shadowOf(see.findViewById(R.id.imagsseView1).getBackground()).getCreatedFromResId());
        see.findViewById(R.id.Btn_Set).performClick();
        assertEquals(3, ClockPreferences.getBackground(see));
        assertTrue(see.isFinishing());
    }

    @Test
    public void eachScreenShowsItsBannerOnceLoaded() {
        Class<?>[] screens = {MyWallpaperSettings.class, Clockselectionactivity.class, Backgroundselction.class,
                ImageseeActivity.class, ClockTypeSelection.class};
        // Paired by position with the screens above; the clock-style screen uses its own container
        // id.
        int[] places = {R.id.mainLayout1, R.id.main_layout, R.id.mainLayout1, R.id.mainLayout1, R.id.mainLayout1};
        for (int i = 0; i < screens.length; i++) {
            // Only create is run, so the banner container can be seen still hidden before any ad
            // has loaded.
            Activity activity = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).create().get();
            ViewGroup place = activity.findViewById(places[i]);
            assertEquals(View.GONE, place.getVisibility());
            idle();
            // The screen's name is the failure message, so a failing check shows which screen
            // broke.
            assertEquals(screens[i].getSimpleName(), View.VISIBLE, place.getVisibility());
            // The loaded banner is placed as the container's first child.
            assertTrue(place.getChildAt(0) instanceof com.facebook.ads.AdView);
        }
    }
}

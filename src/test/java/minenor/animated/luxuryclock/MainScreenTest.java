/*
 * Tests of MainActivity. Building it posts a notification and fills a native banner from appAd.
 * Settings and Set Wallpaper each start their screen; the captured intent is then used to build
 * SetWallpaperActivity, so the whole chain to the live-wallpaper request is checked. Back shows
 * the exit-ad dialog when a network is active, or a confirming MaterialDialog when none is. Exit
 * in either dialog is checked through Support.assertExits.
 */
package minenor.animated.luxuryclock;

import static minenor.animated.luxuryclock.Support.assertExits;
import static minenor.animated.luxuryclock.Support.findText;
import static minenor.animated.luxuryclock.Support.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen and the exit on Back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void mainScreenPostsTheNotificationAndLoadsTheNativeBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the first notification posted while the activity was built.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Luxury Clock", shadowOf(notification).getContentTitle().toString());
        // The content text comes from the application-wide appTitle field, not from a fixed
        // string.
        assertEquals(LuxuryClockApplication.appTitle, shadowOf(notification).getContentText().toString());

        ViewGroup banner = activity.findViewById(R.id.mainLayout1);
        // The first child of the banner container carries the loaded ad's title.
        assertEquals(activity.appAd.getAdTitle(), ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void settingsOpensTheSettingsAndSetWallpaperTheLiveWallpaperPreview() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnSetting).performClick();
        // Idling lets any start that the click posted reach the shadow.
        idle();
        assertEquals(MyWallpaperSettings.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btnSetWallPaper).performClick();
        Intent setWallpaper = shadowOf(activity).getNextStartedActivity();
        // Feeds the captured intent to a real SetWallpaperActivity to follow the chain one step
        // further.
        SetWallpaperActivity preview = Robolectric.buildActivity(SetWallpaperActivity.class, setWallpaper).setup().get();
        Intent change = shadowOf(preview).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, change.getAction());
        assertEquals(new ComponentName(activity, MyWallpaperService.class),
                change.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void backOnlineShowsTheExitAdWhoseCancelClosesAndExitClosesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without any network setup, Robolectric reports an active network, so this takes the
        // online path.
        activity.onBackPressed();
        idle();
        assertTrue(activity.exitDialog.isShowing());
        View dialog = activity.exitDialog.getView();
        assertNotNull(findText(dialog, activity.exitAd.getAdTitle()));
        assertNotNull(findText(dialog, activity.exitAd.getAdBody()));
        assertNotNull(findText(dialog, activity.exitAd.getAdCallToAction()));
        // Cancel only hides the dialog; the second Back shows it again.
        findText(dialog, "Cancel").performClick();
        assertFalse(activity.exitDialog.isShowing());

        activity.onBackPressed();
        idle();
        View exit = findText(activity.exitDialog.getView(), "Exit");
        // Exit is clicked inside assertExits, which does the exit checks.
        assertExits(exit::performClick);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOfflineAsksToConfirmAndExitClosesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing the active network makes Back take the offline path.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.onBackPressed();
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(findText(dialog.getView(), "Are you sure to Exit ?"));
        assertExits(findText(dialog.getView(), "Exit")::performClick);
        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric tests of TapToStartActivity against a local AdServer started for each test. The
 * server's URL replaces LuxuryClockApplication.adServiceUrl, so the ad grids, download posts and
 * click posts all reach the test server. launch() builds the screen and waits until both ad grids
 * are in place. Preferences persist across launches within one test, so each launch also advances
 * AppRater's launch count, which the rate-dialog tests depend on.
 */
package minenor.animated.luxuryclock;

import static minenor.animated.luxuryclock.Support.findText;
import static minenor.animated.luxuryclock.Support.idle;
import static minenor.animated.luxuryclock.Support.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adservice.AdServer;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The launch screen, its cross-promotion ads, the rate prompt and tap to start. */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreenTest {
    private static final String PACKAGE = "minenor.animated.luxuryclock";
    private AdServer adServer;

    @Before
    public void startAdService() throws Exception {
        adServer = AdServer.start();
        // The field is static, so every activity built afterwards uses this server.
        LuxuryClockApplication.adServiceUrl = adServer.url();
    }

    @After
    public void stopAdService() {
        adServer.stop();
    }

    /** Launches the screen and waits until both ad tasks have added their grid. */
    private TapToStartActivity launch() throws InterruptedException {
        TapToStartActivity activity = Robolectric.buildActivity(TapToStartActivity.class).setup().get();
        ViewGroup adView = activity.findViewById(R.id.adView);
        // The ad tasks finish off the main thread, so this polls instead of checking once.
        waitUntil(() -> adView.getChildCount() == 2);
        return activity;
    }

    @Test
    public void onlyTheFirstLaunchPostsTheDownloadCount() throws Exception {
        launch();
        launch();
        // Two launches but one recorded download, so the first launch's post is remembered across
        // launches.
        assertEquals(1, adServer.downloads(PACKAGE));
    }

    @Test
    public void gridShowsTheAppsAndAskedTapOpensTheStorePage() throws Exception {
        TapToStartActivity activity = launch();
        ListAdapter adapter = activity.adGrid.getAdapter();
        // The test server serves three apps; position 1 is the one named in the dialog below.
        assertEquals(3, adapter.getCount());
        View row = adapter.getView(1, null, activity.adGrid);
        assertEquals("Night Sky Wallpaper", ((TextView) row.findViewById(R.id.appname)).getText().toString());

        activity.adGrid.performItemClick(row, 1, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to open Night Sky Wallpaper in Play Store?",
                shadowOf(dialog).getMessage().toString());
        // The negative button closes the dialog and opens nothing; idling lets the dismissal run.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.adGrid.performItemClick(row, 1, 1);
        // The positive button posts a click count and opens the store page for the tapped app's
        // package.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=example.wallpaper.nightsky", store.getDataString());
        // The click is posted by a background task, so the test waits for the server to count it.
        waitUntil(() -> adServer.clicks(PACKAGE, "example.wallpaper.nightsky") == 1);
    }

    @Test
    public void closeBroadcastFinishesTheLaunchScreen() throws Exception {
        TapToStartActivity activity = launch();
        // The screen closes when it receives this broadcast action; idling delivers the broadcast.
        activity.sendBroadcast(new Intent("ACTION_CLOSE"));
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapToStartSavesTheExitAdCountAndOpensTheMainScreen() throws Exception {
        TapToStartActivity activity = launch();
        activity.findViewById(R.id.btntaptostart).performClick();
        // A default of -1 shows the key was actually written.
        assertEquals(3, activity.getSharedPreferences(PACKAGE, Context.MODE_PRIVATE).getInt("total", -1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogShowsOnTheThirdLaunchAndRateOpensTheStorePage() throws Exception {
        launch();
        launch();
        // After two launches no dialog of any kind has been shown.
        assertNull(ShadowDialog.getLatestDialog());
        TapToStartActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // findText finds the button by its label anywhere in the dialog's view tree.
        findText(dialog.getWindow().getDecorView(), "Rate").performClick();
        assertEquals("market://details?id=" + PACKAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        // Rate also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterClosesTheRateDialog() throws Exception {
        TapToStartActivity activity = launch();
        // One launch plus two direct calls bring the count to 3, which shows the prompt without a
        // third screen.
        AppRater.app_launched(activity);
        AppRater.app_launched(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), "Later").performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

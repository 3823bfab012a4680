/*
 * Tests the live wallpaper engine on Robolectric with native graphics, so the frames it draws hold
 * real pixels. One test saves a background and clock style through ClockPreferences, draws a frame
 * for a fixed time and compares chosen pixels with the decoded part art; the other checks that
 * showing the wallpaper schedules a redraw on the main looper and hiding it clears the schedule.
 * Each test gets its engine from a service that Robolectric sets up.
 */
package minenor.animated.luxuryclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import java.time.Duration;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The live wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The colour at the middle of a part's placeholder art (200 px square). */
    private int artColor(int id, int x, int y) {
        return BitmapFactory.decodeResource(context.getResources(), id).getPixel(x, y);
    }

    private Bitmap draw(MyWallpaperService.ClockEngine engine, Calendar time) {
        // The frame's middle is (200, 300), the point that the pixel checks measure from.
        Bitmap frame = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        engine.draw(new Canvas(frame), time);
        return frame;
    }

    @Test
    public void engineDrawsTheSavedBackgroundAndStyleWithTheHandsAtTheTime() {
        // The checks below expect background 2 to draw R.drawable.three and clock 6 the 07 art, so
        // these indexes pair with those resources.
        ClockPreferences.setBackground(context, 2);
        ClockPreferences.setClock(context, 6);
        MyWallpaperService.ClockEngine engine =
                (MyWallpaperService.ClockEngine) Robolectric.setupService(MyWallpaperService.class).onCreateEngine();
        Calendar time = Calendar.getInstance();
        // With seconds at 30, the minute hand sits 30 / 10 = 3 degrees past twelve and the second
        // hand points straight down.
        time.set(Calendar.HOUR, 3);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 30);
        Bitmap frame = draw(engine, time);

        // The clock is a 320 px square at the middle: art pixels are scaled by 1.6.
        assertEquals(artColor(R.drawable.three, 1, 1), frame.getPixel(5, 5));
        assertEquals(artColor(R.drawable.dial07, 30, 100), frame.getPixel(200 - 110, 300));
        // Hour hand at 90 degrees, minute hand at 3, second hand at 180.
        assertEquals(artColor(R.drawable.hr07, 100, 62), frame.getPixel(200 + 60, 300));
        // Art point (100, 40) lies 60 art px above the centre, which is 96 px at scale 1.6; turned
        // 3 degrees, that point sits about 5 px right of the centre line.
        assertEquals(artColor(R.drawable.min07, 100, 40), frame.getPixel(200 + 5, 300 - 96));
        // Turned 180 degrees, the same point lands 96 px below the centre.
        assertEquals(artColor(R.drawable.sec07, 100, 40), frame.getPixel(200, 300 + 96));

        // The engine was made before this change, so the new frame must differ because the clock
        // type is read again when drawing.
        ClockPreferences.setClockType(context, 1);
        assertFalse(frame.sameAs(draw(engine, time)));
    }

    @Test
    public void engineRedrawsWhileVisibleOnly() {
        MyWallpaperService.ClockEngine engine =
                (MyWallpaperService.ClockEngine) Robolectric.setupService(MyWallpaperService.class).onCreateEngine();
        engine.onVisibilityChanged(true);
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        engine.onVisibilityChanged(false);
        // Once the wallpaper is hidden, nothing is left waiting on the main looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}

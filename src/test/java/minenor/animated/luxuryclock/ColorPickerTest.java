/*
 * Tests ColorPickerView inside ColorPickerActivity. Touches at points relative to its centre
 * choose hue and saturation inside the wheel, and value on the right half of a ring. Done stores
 * the red, green and blue channels in the package-named preferences and opens the settings screen.
 * A picker laid out again draws like a new one, and the chosen colour survives recreation.
 */
package minenor.animated.luxuryclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The colour picker. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {

    /** Touches the picker at the given offset from its centre, as fractions of its width. */
    private static void touch(ColorPickerView picker, double dx, double dy) {
        // Both offsets scale by the width, so a step is the same length either way: width 600,
        // height 800 and dy 0.1 give y = 400 + 60 = 460.
        float x = (float) (picker.getWidth() / 2 + dx * picker.getWidth());
        float y = (float) (picker.getHeight() / 2 + dy * picker.getWidth());
        // Only a down event at time 0 is sent; the tests need no move or up events.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /**
     * Unpacks a colour into hue in degrees and saturation and value from 0 to 1.
     */
    private static float[] hsv(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv;
    }

    @Test
    public void touchesPickHueSaturationAndValueAndDoneSavesTheColour() {
        ColorPickerActivity activity = Robolectric.buildActivity(ColorPickerActivity.class).setup().get();
        ColorPickerView picker = activity.findViewById(R.id.colorPicker);
        // A zero width would put every touch at the origin, so this confirms setup laid the view
        // out.
        assertTrue(picker.getWidth() > 0);
        // Straight below the centre, inside the wheel: hue 90 + 180, part saturated.
        touch(picker, 0, 0.1);
        float[] picked = hsv(picker.getColor());
        assertEquals(270, picked[0], 1);
        // A touch one tenth of the width from the centre should give a partly saturated colour, so
        // only a range is checked.
        assertTrue(picked[1] > 0.2 && picked[1] < 0.6);
        assertEquals(1, picked[2], 0.01);
        // The left half ring only shows the colour; the right one sets the value, 0.5 at 3 o'clock.
        touch(picker, -0.4, 0);
        // A touch on the left half of the ring leaves the value at 1.
        assertEquals(1, hsv(picker.getColor())[2], 0.01);
        touch(picker, 0.4, 0);
        picked = hsv(picker.getColor());
        // Setting the value on the right ring keeps the hue chosen earlier.
        assertEquals(270, picked[0], 1);
        assertEquals(0.5, picked[2], 0.01);

        int color = picker.getColor();
        activity.findViewById(R.id.button).performClick();
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        // A default of -1 separates a missing key from a channel that is really 0.
        assertEquals(Color.red(color), prefs.getInt("r", -1));
        assertEquals(Color.green(color), prefs.getInt("g", -1));
        assertEquals(Color.blue(color), prefs.getInt("b", -1));
        assertEquals(MyWallpaperSettings.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static Bitmap drawn(ColorPickerView picker) {
        Bitmap bitmap = Bitmap.createBitmap(picker.getWidth(), picker.getHeight(), Bitmap.Config.ARGB_8888);
        picker.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickerLaidOutAgainAtAnotherSizeDrawsAsANewOne() {
        ColorPickerActivity activity = Robolectric.buildActivity(ColorPickerActivity.class).setup().get();
        ColorPickerView picker = activity.findViewById(R.id.colorPicker);
        int side = picker.getWidth() / 2;
        // Lays the laid-out picker out again at half its width; anything it drew for the old size
        // must follow the new one, or the pixels would differ from a new picker's.
        picker.layout(0, 0, side, side);
        ColorPickerView fresh = new ColorPickerView(activity);
        fresh.layout(0, 0, side, side);
        // sameAs compares dimensions and pixel contents.
        assertTrue(drawn(fresh).sameAs(drawn(picker)));
    }

    @Test
    public void colourSurvivesARestartAndBackReturnsToSettings() {
        ActivityController<ColorPickerActivity> controller = Robolectric.buildActivity(ColorPickerActivity.class).setup();
        ColorPickerView picker = controller.get().findViewById(R.id.colorPicker);
        touch(picker, 0.05, 0.05);
        int color = picker.getColor();
        // recreate destroys and rebuilds the activity, and the new picker must report the same
        // colour.
        controller.recreate();
        assertEquals(color, ((ColorPickerView) controller.get().findViewById(R.id.colorPicker)).getColor());

        // Back goes to the settings screen as well as finishing the picker.
        controller.get().onBackPressed();
        assertEquals(MyWallpaperSettings.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}

package minenor.animated.luxuryclock;

import static org.robolectric.Shadows.shadowOf;

import adservice.AdServer;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher would, on Robolectric, its host here: not a test (surefire's
 * default includes leave it out); README's start command runs it. It starts the ad service
 * stand-in on loopback, opens the launcher activity, prints the screen's texts and saves a
 * screenshot as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AdServer adServer = AdServer.start();
        // Set before the activity is built, since its ad tasks post to this address.
        LuxuryClockApplication.adServiceUrl = adServer.url();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Null when the package declares no launcher activity; the next line then throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        ViewGroup adView = activity.findViewById(R.id.adView);
        // Both ad tasks post to the stand-in and add their grid when answered.
        for (int i = 0; i < 1000 && adView.getChildCount() < 2; i++) {
            // At most 1000 rounds of 20 ms, about 20 s. If both grids haven't come by then, the
            // screen is shown as it is, without failing. The sleep gives the background tasks
            // time, and idle runs what they posted.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        printTexts(screen);
        // createBitmap throws on a zero width or height, so setup() must already have laid out the
        // decor view.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, and opening fails if target is missing
        // there.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
        adServer.stop();
    }

    private static void printTexts(View view) {
        // Buttons are TextViews, so their labels print too. isShown checks every ancestor, so
        // texts inside hidden groups are skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

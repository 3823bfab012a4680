package minenor.animated.luxuryclock;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.security.Permission;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

/** Helpers shared by the tests. */
final class Support {
    private Support() {
    }

    /** Runs the main looper until the app's background work has made done true. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 s. Idling before each check runs what the
        // background work has posted, and the sleep gives it time.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view under root whose text is text, or null. */
    static TextView findText(View root, String text) {
        // contentEquals compares with any CharSequence, including spanned text. The first match in
        // depth-first order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs action, which must end in System.exit; the exit is caught so the JVM lives on. */
    static void assertExits(Runnable action) {
        // From Java 18 on, setSecurityManager throws unless the JVM runs with
        // java.security.manager=allow.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Empty checks permit everything else, including the setSecurityManager call in
            // finally that puts the previous manager back.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here stops System.exit, and the catch checks this message.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            // fail throws AssertionError, which the catch below doesn't take.
            fail("no System.exit");
        } catch (SecurityException expected) {
            assertTrue(expected.getMessage().startsWith("exit"));
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /** The hands must show the time of before or after, the clock readings around the setting. */
    static void assertHands(Calendar before, Calendar after, View hour, View minute, View second) {
        // The rotations are compared as float strings, so they must match angles exactly.
        String shown = hour.getRotation() + " " + minute.getRotation() + " " + second.getRotation();
        assertTrue("hands at " + shown + " for " + before.getTime(),
                angles(before).equals(shown) || angles(after).equals(shown));
    }

    static String angles(Calendar time) {
        int h = time.get(Calendar.HOUR);
        int m = time.get(Calendar.MINUTE);
        int s = time.get(Calendar.SECOND);
        // HOUR runs from 0 to 11 and the divisions truncate, so the minute hand steps every 10 s
        // and the hour hand every 2 min. At 10:45:59 this gives "322.0 275.0 354.0".
        return (float) (h * 30 + m / 2) + " " + (float) (m * 6 + s / 10) + " " + (float) (s * 6);
    }
}

package minenor.animated.luxuryclock;

import android.os.Handler;

/**
 * Same once-a-second loop as ClockTypeTicker, but it posts the updater for the second set of
 * hands.
 */
final class ClockTypeTicker2 implements Runnable {
    final ClockTypeSelection owner;
    final Handler handler;

    ClockTypeTicker2(ClockTypeSelection owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                Thread.sleep(1000);
                this.handler.post(new ClockTypePreviewTickUpdater(this));
            } catch (InterruptedException e) {
                return;
            } catch (Exception ignored) {
            }
        }
    }
}

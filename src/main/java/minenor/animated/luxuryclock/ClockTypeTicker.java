package minenor.animated.luxuryclock;

import android.os.Handler;

/**
 * Posts a ClockTypeTickUpdater once a second until interrupted; other caught exceptions do not
 * stop the loop.
 */
final class ClockTypeTicker implements Runnable {
    final ClockTypeSelection owner;
    final Handler handler;

    ClockTypeTicker(ClockTypeSelection owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                Thread.sleep(1000);
                this.handler.post(new ClockTypeTickUpdater(this));
            } catch (InterruptedException e) {
                return;
            } catch (Exception ignored) {
            }
        }
    }
}

/*
 * Background loop for one pager page. Once a second it posts a PagerTickUpdater to the handler,
 * carrying this page's three hand views so the updater rotates them on the handler's thread.
 */
package minenor.animated.luxuryclock;

import android.os.Handler;
import android.widget.ImageView;

final class PagerHandTicker implements Runnable {
    final Handler handler;
    final ClockPagerAdapter adapter;
    final ImageView hourHand;
    final ImageView minuteHand;
    final ImageView secondHand;

    PagerHandTicker(ClockPagerAdapter adapter, Handler handler, ImageView hourHand, ImageView minuteHand, ImageView secondHand) {
        this.adapter = adapter;
        this.handler = handler;
        this.hourHand = hourHand;
        this.minuteHand = minuteHand;
        this.secondHand = secondHand;
    }

    @Override
    public final void run() {
        // Other exceptions are swallowed; only an interruption ends this loop.
        while (true) {
            try {
                Thread.sleep(1000);
                // Views are changed only by the posted updater, never from this thread. An
                // interrupt that lands here rather than in sleep stays set, so the next sleep
                // throws at once.
                this.handler.post(new PagerTickUpdater(this));
            } catch (InterruptedException e) {
                return;
            } catch (Exception ignored) {
            }
        }
    }
}

package minenor.animated.luxuryclock;

import android.os.Handler;
import android.widget.ImageView;

/**
 * Background loop that posts a PagerTickUpdater to the handler about once a second.
 */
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
        // Every exception, interruption included, is swallowed, so this loop never exits.
        while (true) {
            try {
                Thread.sleep(1000);
                this.handler.post(new PagerTickUpdater(this));
            } catch (Exception ignored) {
            }
        }
    }
}

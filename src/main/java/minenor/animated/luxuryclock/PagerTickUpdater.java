/*
 * Runs on the handler's thread for one page. It recomputes the time and hand angles into the
 * adapter's shared fields, then rotates that ticker's own three hand views.
 */
package minenor.animated.luxuryclock;

import java.util.Calendar;

final class PagerTickUpdater implements Runnable {
    final PagerHandTicker ticker;

    PagerTickUpdater(PagerHandTicker ticker) {
        this.ticker = ticker;
    }

    @Override
    public final void run() {
        // Every live page's updater overwrites these adapter fields. Each reads them back within
        // the same run on one thread, so no page picks up another page's values.
        this.ticker.adapter.calendar = Calendar.getInstance();
        this.ticker.adapter.hours = this.ticker.adapter.calendar.get(10);
        this.ticker.adapter.minutes = this.ticker.adapter.calendar.get(12);
        this.ticker.adapter.seconds = this.ticker.adapter.calendar.get(13);
        // At 12:00:59 HOUR is 0, giving angles of 0°, 5° and 354°.
        this.ticker.adapter.hourAngle = (this.ticker.adapter.hours * 30) + (this.ticker.adapter.minutes / 2);
        this.ticker.hourHand.setRotation((float) this.ticker.adapter.hourAngle);
        this.ticker.adapter.minuteAngle = (this.ticker.adapter.minutes * 6) + (this.ticker.adapter.seconds / 10);
        this.ticker.minuteHand.setRotation((float) this.ticker.adapter.minuteAngle);
        this.ticker.adapter.secondAngle = this.ticker.adapter.seconds * 6;
        this.ticker.secondHand.setRotation((float) this.ticker.adapter.secondAngle);
    }
}

/*
 * Posted by ClockTypeTicker once a second. On the handler's thread it refreshes
 * ClockTypeSelection's time and angle fields and turns the owner's hourHand, minuteHand and
 * secondHand to match. ClockTypePreviewTickUpdater writes the same owner fields, so each updater
 * reads them only right after setting them.
 */
package minenor.animated.luxuryclock;

import java.util.Calendar;

final class ClockTypeTickUpdater implements Runnable {
    final ClockTypeTicker ticker;

    ClockTypeTickUpdater(ClockTypeTicker ticker) {
        this.ticker = ticker;
    }

    @Override
    public final void run() {
        this.ticker.owner.calendar = Calendar.getInstance();
        // Fields 10, 12 and 13 are HOUR, MINUTE and SECOND. For example, 9:15:50 gives hour 277,
        // minute 95 and second 300.
        this.ticker.owner.hour = this.ticker.owner.calendar.get(10);
        this.ticker.owner.minute = this.ticker.owner.calendar.get(12);
        this.ticker.owner.second = this.ticker.owner.calendar.get(13);
        // Integer division moves the hour hand one degree per two minutes on top of its 30° per
        // hour.
        this.ticker.owner.hourAngle = (this.ticker.owner.hour * 30) + (this.ticker.owner.minute / 2);
        this.ticker.owner.hourHand.setRotation((float) this.ticker.owner.hourAngle);
        // The minute hand gains one degree per ten seconds on top of its 6° per minute.
        this.ticker.owner.minuteAngle = (this.ticker.owner.minute * 6) + (this.ticker.owner.second / 10);
        this.ticker.owner.minuteHand.setRotation((float) this.ticker.owner.minuteAngle);
        // The second hand jumps 6° each second, reaching 354° at second 59.
        this.ticker.owner.secondAngle = this.ticker.owner.second * 6;
        this.ticker.owner.secondHand.setRotation((float) this.ticker.owner.secondAngle);
    }
}

/*
 * Runs on the handler's thread each time ClockTypeTicker2 posts it. It reads the current time into
 * ClockTypeSelection's fields, computes the three hand angles there, and rotates the owner's
 * hourHand2, minuteHand2 and secondHand2.
 */
package minenor.animated.luxuryclock;

import java.util.Calendar;

final class ClockTypePreviewTickUpdater implements Runnable {
    final ClockTypeTicker2 ticker;

    ClockTypePreviewTickUpdater(ClockTypeTicker2 ticker) {
        this.ticker = ticker;
    }

    @Override
    public final void run() {
        this.ticker.owner.calendar = Calendar.getInstance();
        this.ticker.owner.hour = this.ticker.owner.calendar.get(10);
        this.ticker.owner.minute = this.ticker.owner.calendar.get(12);
        this.ticker.owner.second = this.ticker.owner.calendar.get(13);
        // For 3:40:25 this gives 3·30 + 40/2 = 110° for the hour hand, 40·6 + 25/10 = 242° for the
        // minute hand and 150° for the second hand.
        this.ticker.owner.hourAngle = (this.ticker.owner.hour * 30) + (this.ticker.owner.minute / 2);
        this.ticker.owner.hourHand2.setRotation((float) this.ticker.owner.hourAngle);
        this.ticker.owner.minuteAngle = (this.ticker.owner.minute * 6) + (this.ticker.owner.second / 10);
        this.ticker.owner.minuteHand2.setRotation((float) this.ticker.owner.minuteAngle);
        this.ticker.owner.secondAngle = this.ticker.owner.second * 6;
        this.ticker.owner.secondHand2.setRotation((float) this.ticker.owner.secondAngle);
    }
}

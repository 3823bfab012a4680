/*
 * Stores clock type 1 through ClockPreferences.setClockType, then finishes the owning
 * ClockTypeSelection. The value is written before the screen closes.
 */
package minenor.animated.luxuryclock;

import android.view.View;

final class ClockTypeButtonClick2 implements View.OnClickListener {
    final ClockTypeSelection owner;

    ClockTypeButtonClick2(ClockTypeSelection owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ClockPreferences.setClockType(this.owner.context, 1);
        this.owner.finish();
    }
}

/*
 * Stores clock type 0 through ClockPreferences.setClockType, then finishes the owning
 * ClockTypeSelection. The value is written before the screen closes.
 */
package minenor.animated.luxuryclock;

import android.view.View;

final class ClockTypeButtonClick implements View.OnClickListener {
    final ClockTypeSelection owner;

    ClockTypeButtonClick(ClockTypeSelection owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ClockPreferences.setClockType(this.owner.context, 0);
        this.owner.finish();
    }
}

/*
 * Saves Clockselectionactivity's current selectedIndex as both the clock and the background
 * preference, then finishes the activity. The index saved is the one SelectionPageChange last
 * recorded.
 */
package minenor.animated.luxuryclock;

import android.view.View;

final class SelectionButtonClick implements View.OnClickListener {
    final Clockselectionactivity owner;

    SelectionButtonClick(Clockselectionactivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ClockPreferences.setClock(this.owner.context, this.owner.selectedIndex);
        ClockPreferences.setBackground(this.owner.context, this.owner.selectedIndex);
        this.owner.finish();
    }
}

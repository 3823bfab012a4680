/*
 * On each page selection, saves the new index as clock and background at once and records it in
 * selectedIndex. SelectionButtonClick saves that index again on exit.
 */
package minenor.animated.luxuryclock;

import android.support.v4.view.ViewPager;

final class SelectionPageChange extends ViewPager.SimpleOnPageChangeListener {
    final Clockselectionactivity owner;

    SelectionPageChange(Clockselectionactivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int i) {
        ClockPreferences.setClock(this.owner.context, i);
        ClockPreferences.setBackground(this.owner.context, i);
        this.owner.selectedIndex = i;
    }
}

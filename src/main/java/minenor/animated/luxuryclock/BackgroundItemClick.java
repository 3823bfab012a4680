/*
 * Handles a tap on an adapter item in Backgroundselction. It saves the tapped position with
 * ClockPreferences.setOpacity on the owner's context, then starts ImageseeActivity. Nothing here
 * finishes the owner, so it stays open.
 */
package minenor.animated.luxuryclock;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class BackgroundItemClick implements AdapterView.OnItemClickListener {
    final Backgroundselction owner;

    BackgroundItemClick(Backgroundselction owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ClockPreferences.setOpacity(this.owner.context, position);
        this.owner.startActivity(new Intent(this.owner.getApplicationContext(), ImageseeActivity.class));
    }
}

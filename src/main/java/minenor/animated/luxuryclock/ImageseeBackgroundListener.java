/*
 * On click, copies the stored opacity value into the background setting and closes the image
 * screen.
 */
package minenor.animated.luxuryclock;

import android.view.View;

final class ImageseeBackgroundListener implements View.OnClickListener
{
    final ImageseeActivity activity;
    
    ImageseeBackgroundListener(ImageseeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        // With no opacity stored, getOpacity returns 0, so 0 is written as the background.
        ClockPreferences.setBackground(activity.context, ClockPreferences.getOpacity(activity.context));
        activity.finish();
    }
}

/*
 * Handles the colour picker's done button: splits the chosen colour into red, green and blue,
 * saves each to ClockPreferences, then opens the wallpaper settings screen and closes the picker.
 */
package minenor.animated.luxuryclock;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

final class ColorPickerDoneListener implements View.OnClickListener
{
    final ColorPickerActivity activity;
    
    ColorPickerDoneListener(ColorPickerActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        // Only the three channels are kept and alpha is dropped; for 0xFF3366CC this saves red 51,
        // green 102 and blue 204.
        int color = activity.colorPicker.getColor();
        ClockPreferences.setRed(activity.context, Color.red(color));
        ClockPreferences.setGreen(activity.context, Color.green(color));
        ClockPreferences.setBlue(activity.context, Color.blue(color));
        // The colour is saved before the settings screen starts, so that screen can read the new
        // channels.
        Intent intent = new Intent(activity, MyWallpaperSettings.class);
        activity.startActivity(intent);
        activity.finish();
    }
}

/*
 * Reads and writes the wallpaper's integer settings (colour channels, opacity, background, clock
 * and clock type) in one private SharedPreferences file named after the package. Every method
 * opens that file again from the given Context, so callers need not keep any state between calls.
 * Writers use commit(), which writes before returning, so a value saved just before starting
 * another screen can be read there at once. Getters exist for opacity, background, clock and clock
 * type, each returning 0 when nothing is stored; the red, green and blue keys are only written
 * here.
 */
package minenor.animated.luxuryclock;

import android.content.Context;
import android.content.SharedPreferences;

public final class ClockPreferences
{
    /**
     * Short key strings under which each setting is stored; renaming one makes values saved under
     * the old key unreachable.
     */
    private static String redKey = "r";
    private static String greenKey = "g";
    private static String blueKey = "b";
    private static String opacityKey = "op";
    private static String backgroundKey = "background";
    private static String clockKey = "clock";
    private static String clockTypeKey = "clocktype";
    
    public static void setRed(Context context, int red)
    {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // The boolean result of commit() is ignored, so a failed write is not reported to the
        // caller.
        pref.edit().putInt(redKey, red).commit();
    }
    
    public static void setGreen(Context context, int green)
    {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        pref.edit().putInt(greenKey, green).commit();
    }
    
    public static void setBlue(Context context, int blue)
    {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        pref.edit().putInt(blueKey, blue).commit();
    }
    
    public static void setOpacity(Context context, int opacity)
    {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        pref.edit().putInt(opacityKey, opacity).commit();
    }
    
    public static int getOpacity(Context context)
    {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // With no stored value this returns 0, which callers get on first run.
        return pref.getInt(opacityKey, 0);
    }
    
    public static void setBackground(Context context, int pos)
    {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        pref.edit().putInt(backgroundKey, pos).commit();
    }
    
    public static int getBackground(Context context)
    {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return pref.getInt(backgroundKey, 0);
    }
    
    public static void setClock(Context context, int pos)
    {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        pref.edit().putInt(clockKey, pos).commit();
    }
    
    public static int getClock(Context context)
    {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return pref.getInt(clockKey, 0);
    }

    public static void setClockType(Context context, int pos)
    {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        pref.edit().putInt(clockTypeKey, pos).commit();
    }
    
    public static int getClockType(Context context)
    {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return pref.getInt(clockTypeKey, 0);
    }
}

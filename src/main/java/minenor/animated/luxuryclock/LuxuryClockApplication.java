package minenor.animated.luxuryclock;

import android.app.Application;

/**
 * Holds app-wide constants read statically by the screens.
 */
public final class LuxuryClockApplication extends Application{
    
    /**
     * Placeholder placement IDs must be replaced before ads can load.
     */
    public static String bannerPlacementId = "YOUR_BANNER_PLACEMENT_ID";
    public static String interstitialPlacementId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String nativePlacementId = "YOUR_NATIVE_PLACEMENT_ID";
    public static String appTitle = "Creative Live Wallpaper";
    /**
     * Base address of the cross-promotion ad service; runs and tests point it at this machine.
     */
    public static String adServiceUrl = "http://adservice.example/adservicecreative/";
    
}

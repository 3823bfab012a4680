package minenor.animated.luxuryclock;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.a_2;

/**
 * Native ad callback that fills the exit dialog with the loaded ad.
 */
final class NativeAdListener implements com.facebook.ads.i
{    
    final MainActivity activity;
    
    NativeAdListener(MainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void a(a_2 ad, com.facebook.ads.h error)
    {        
    }
    
    @Override
    public final void a(a_2 ad)
    {
        // Acts only when the loaded ad is the one held by the activity, ignoring callbacks from
        // any other ad.
        if((activity.interstitialAd != null) && (activity.interstitialAd == ad))
        {
            activity.interstitialAd.l();
            // Inflating into adContainer attaches the layout there and returns it.
            activity.bottomLayout = (LinearLayout) activity.inflater.inflate(R.layout.dailog_exit_layout, activity.adContainer);
            inflateAd2(activity, activity.interstitialAd, activity.bottomLayout, activity);
            // Adds the holder view at most once, at the top of the layout, even if the ad loads
            // again.
            if(activity.nativeAdHolder == null)
            {
                activity.nativeAdHolder = new com.facebook.ads.b(activity, activity.interstitialAd);
                activity.bottomLayout.addView(activity.nativeAdHolder, 0);
            }
        }
    }
    
    /**
     * Binds the ad's text, icon and media to adView, and wires the exit dialog's buttons.
     */
    public static void inflateAd2(MainActivity activity, com.facebook.ads.w nativeAd, LinearLayout adView, Context context)
    {
        ImageView nativeAdIcon;
        TextView nativeAdBody;
        MediaView nativeAdMedia;
        TextView nativeAdTitle;
        TextView nativeAdCallToAction;

        // Create native UI using the ad metadata.
        nativeAdIcon = (ImageView) adView.findViewById(R.id.nativeAdIcon1);
            
        // Exit, cancel and call-to-action views come from the exit dialog, not from adView, so the
        // dialog must be set up first.
        TextView exitView = (TextView)activity.exitDialog.f().findViewById(R.id.exit);
        TextView cancelView = (TextView)activity.exitDialog.f().findViewById(R.id.cancel);
        exitView.setOnClickListener(new CloseAppClickListener(activity));
        cancelView.setOnClickListener(new DismissClickListener(activity));
        
        nativeAdTitle = (TextView) adView.findViewById(R.id.nativeAdTitle1);
        nativeAdMedia = (MediaView) adView.findViewById(R.id.nativeAdMedia1);  
        
        nativeAdCallToAction = (TextView)activity.exitDialog.f().findViewById(R.id.nativeAdCallToAction1);
        // Set the Text.
        nativeAdCallToAction.setText(nativeAd.g());
        nativeAdCallToAction.setVisibility(View.VISIBLE);
        nativeAdCallToAction.setOnClickListener(new AdClickListener(activity, nativeAd, nativeAdCallToAction));
            
        nativeAdTitle.setText(nativeAd.e());
        nativeAdBody = (TextView) adView.findViewById(R.id.nativeAdBody1);
        nativeAdBody.setText(nativeAd.f());

        // Display the ad icon.
        com.facebook.ads.w.a adIcon = nativeAd.c();
        com.facebook.ads.w.a(adIcon, nativeAdIcon);

        // Size the media view from the cover image, at most a third of the screen height.
        com.facebook.ads.w.a adCoverImage = nativeAd.d();
        int width = adCoverImage.b;
        int height = adCoverImage.c;
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int adWidth = displayMetrics.widthPixels;
        // Scales the cover to screen width while keeping its aspect ratio; e.g. a 1200x628 cover
        // on a 1080 px screen gives 565 px. A cover width of 0 yields infinity, which the int cast
        // clamps to Integer.MAX_VALUE.
        int adHeight = (int) ((double) adWidth / width * height);
            
        // Caps the height at a third of the screen, so 1920 px allows at most 640.
        int maxHeight = displayMetrics.heightPixels / 3;
        nativeAdMedia.setLayoutParams(new LinearLayout.LayoutParams(
            adWidth, Math.min(adHeight, maxHeight)));
        nativeAdMedia.setNativeAd(nativeAd);
            
        // Registers adView with the ad last, after all its content is filled.
        nativeAd.a(adView);
    }
    
    @Override
    public final void a()
    {
    }
}

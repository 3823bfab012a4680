/*
 * Fills the exit dialog with a native ad once that ad has loaded. onAdLoaded acts only when the
 * loaded ad is the activity's exitAd: it inflates the exit layout into the ad container, binds the
 * ad's text, icon and media through inflateAd, and adds an AdChoices view once. inflateAd also
 * wires the dialog's exit, cancel and call-to-action buttons, then registers the layout with the
 * ad.
 */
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
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

final class NativeAdListener implements com.facebook.ads.AdListener
{    
    final MainActivity activity;
    
    NativeAdListener(MainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onError(Ad ad, AdError error)
    {        
    }
    
    @Override
    public final void onAdLoaded(Ad ad)
    {
        // Callbacks for any other ad, or before exitAd is set, are ignored.
        if((activity.exitAd != null) && (activity.exitAd == ad))
        {
            // The ad is unregistered from any earlier view before it is bound to a freshly
            // inflated layout.
            activity.exitAd.unregisterView();
            // With a non-null root, inflate attaches the layout to adContainer and returns that
            // root, not the inflated child.
            activity.bottomLayout = (LinearLayout) activity.inflater.inflate(R.layout.dailog_exit_layout, activity.adContainer);
            inflateAd(activity, activity.exitAd, activity.bottomLayout, activity);
            // The null check keeps the AdChoices view from being added again if the ad loads a
            // second time; index 0 puts it first in the layout.
            if(activity.nativeAdHolder == null)
            {
                activity.nativeAdHolder = new com.facebook.ads.AdChoicesView(activity, activity.exitAd);
                activity.bottomLayout.addView(activity.nativeAdHolder, 0);
            }
        }
    }
    
    /**
     * Binds a loaded native ad to adView and the exit dialog: title, body, icon and media go into
     * adView, while the exit, cancel and call-to-action buttons are found in exitDialog's view, so
     * that dialog must already have its view. The media view spans the screen width, with its
     * height scaled from the cover image's aspect ratio and capped at a third of the screen
     * height.
     */
    public static void inflateAd(MainActivity activity, com.facebook.ads.NativeAd nativeAd, LinearLayout adView, Context context)
    {
        ImageView nativeAdIcon;
        TextView nativeAdBody;
        MediaView nativeAdMedia;
        TextView nativeAdTitle;
        TextView nativeAdCallToAction;

        // Create native UI using the ad metadata.
        nativeAdIcon = (ImageView) adView.findViewById(R.id.nativeAdIcon1);
            
        // The exit and cancel buttons get their listeners here, each time an ad is bound.
        TextView exitView = (TextView)activity.exitDialog.getView().findViewById(R.id.exit);
        TextView cancelView = (TextView)activity.exitDialog.getView().findViewById(R.id.cancel);
        exitView.setOnClickListener(new CloseAppClickListener(activity));
        cancelView.setOnClickListener(new DismissClickListener(activity));
        
        nativeAdTitle = (TextView) adView.findViewById(R.id.nativeAdTitle1);
        nativeAdMedia = (MediaView) adView.findViewById(R.id.nativeAdMedia1);  
        
        // The call-to-action button comes from the dialog's view rather than adView, and it is
        // made visible only once ad text is set.
        nativeAdCallToAction = (TextView)activity.exitDialog.getView().findViewById(R.id.nativeAdCallToAction1);
        // Set the Text.
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(View.VISIBLE);
        nativeAdCallToAction.setOnClickListener(new AdClickListener(activity, nativeAd, nativeAdCallToAction));
            
        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdBody = (TextView) adView.findViewById(R.id.nativeAdBody1);
        nativeAdBody.setText(nativeAd.getAdBody());

        // Display the ad icon.
        com.facebook.ads.NativeAd.Image adIcon = nativeAd.getAdIcon();
        // The icon is downloaded and shown by the ad library rather than by this method.
        com.facebook.ads.NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

        // Size the media view from the cover image, at most a third of the screen height.
        com.facebook.ads.NativeAd.Image adCoverImage = nativeAd.getAdCoverImage();
        int width = adCoverImage.getWidth();
        int height = adCoverImage.getHeight();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int adWidth = displayMetrics.widthPixels;
        // For a 1080 by 1920 screen and a 1200 by 628 cover, this gives 1080 / 1200 * 628 = 565.2,
        // cast to 565.
        int adHeight = (int) ((double) adWidth / width * height);
            
        // Here 1920 / 3 = 640, so the height stays at 565; a zero cover width gives Infinity,
        // which casts to Integer.MAX_VALUE and is capped to 640.
        int maxHeight = displayMetrics.heightPixels / 3;
        nativeAdMedia.setLayoutParams(new LinearLayout.LayoutParams(
            adWidth, Math.min(adHeight, maxHeight)));
        nativeAdMedia.setNativeAd(nativeAd);
            
        // Registration comes last, after every child view has its content.
        nativeAd.registerViewForInteraction(adView);
    }
    
    @Override
    public final void onAdClicked(Ad ad)
    {
    }
}

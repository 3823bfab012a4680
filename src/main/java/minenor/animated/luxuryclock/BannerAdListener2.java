/*
 * Shows a banner's container once its ad loads, and logs load errors for it; an error leaves the
 * container's visibility as it was.
 */
package minenor.animated.luxuryclock;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

final class BannerAdListener2 implements com.facebook.ads.AdListener
{
    final ImageseeActivity activity;
    final RelativeLayout layout;
    
    BannerAdListener2(ImageseeActivity activity, RelativeLayout layout)
    {
        this.activity = activity;
        // The layout is held so the load callback can reveal it; the activity reference is stored
        // but not read in this class.
        this.layout = layout;
    }
    
    @Override
    public final void onError(Ad ad, AdError error)
    {
        // The ad and the error are only logged, so a failed banner never changes the layout.
        Log.e("onError Banner", "onError  " + ad + "   "  +error);
    }
    
    @Override
    public final void onAdLoaded(Ad ad)
    {
        layout.setVisibility(View.VISIBLE);
    }
    
    @Override
    public final void onAdClicked(Ad ad)
    {
    }
}

/*
 * Fills the facebook_nativebanner container with a loaded NativeBannerAd, or on error calls
 * AdManager.loadAdmobNative. onAdLoaded acts only for the ad held in
 * adController.nativeBannerFallback. It inflates native_banner_facebook, places the AdOptionsView
 * inside that inflated view, fills the texts and registers the title and button as clickable.
 * Unlike the NativeAd listeners, it keeps the NativeAdLayout in a local variable and leaves
 * AdManager's shared view fields untouched.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public class FacebookNativeBannerListener implements NativeAdListener {
    public final AdManager adController;
    public final Activity activity;

    public FacebookNativeBannerListener(AdManager adController, Activity activity) {
        this.adController = adController;
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // A failed load switches to the AdMob native path for the same activity.
        adController.loadAdmobNative(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerAd bannerAd = adController.nativeBannerFallback;
        // This is a reference check, so callbacks for any other ad, or after the field is cleared,
        // do nothing.
        if (bannerAd != null && bannerAd == ad) {
            // Clears an earlier view registration before the ad is bound to the new view.
            bannerAd.unregisterView();
            NativeAdLayout nativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.facebook_nativebanner);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflated without attaching, so the layout parameters come from nativeAdLayout;
            // addView on the next line inserts it.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_facebook, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            // Here the container is searched inside adView, so it must be a RelativeLayout within
            // native_banner_facebook.
            RelativeLayout adChoicesContainer = (RelativeLayout) adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(activity, bannerAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            TextView titleView = (TextView) adView.findViewById(R.id.native_ad_title);
            TextView socialContextView = (TextView) adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabelView = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
            MediaView iconView = (MediaView) adView.findViewById(R.id.native_icon_view);
            Button callToActionButton = (Button) adView.findViewById(R.id.native_ad_call_to_action);

            callToActionButton.setText(bannerAd.getAdCallToAction());
            // INVISIBLE keeps the button's space when the ad has no call to action.
            callToActionButton.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            titleView.setText(bannerAd.getAdvertiserName());
            socialContextView.setText(bannerAd.getAdSocialContext());
            sponsoredLabelView.setText(bannerAd.getSponsoredTranslation());

            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(titleView);
            clickableViews.add(callToActionButton);
            // Registered with the icon view and no media view; only the title and button are
            // clickable.
            bannerAd.registerViewForInteraction(adView, iconView, clickableViews);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

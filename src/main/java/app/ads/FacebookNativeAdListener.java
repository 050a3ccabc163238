/*
 * Fills the facebook_native container with a loaded Facebook NativeAd, or on error hands over to
 * AdManager.loadGoogleNative. onAdLoaded acts only for the ad held in
 * adController.nativeCpmFallback. It inflates native_facebook into the NativeAdLayout, adds an
 * AdOptionsView, copies the ad's texts into the views and registers the title and button as
 * clickable. It writes AdManager's shared nativeAdLayout and nativeAdView fields, which
 * FacebookNativeAltListener also overwrites.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class FacebookNativeAdListener implements NativeAdListener {
    public final AdManager adController;
    public final Activity activity;

    public FacebookNativeAdListener(AdManager adController, Activity activity) {
        this.adController = adController;
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // A failed load switches to the Google native path for the same activity.
        adController.loadGoogleNative(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = adController.nativeCpmFallback;
        // This is an identity check, not equals. A callback for any other ad, or one arriving
        // after nativeCpmFallback was cleared or replaced, does nothing.
        if (nativeAd != null && nativeAd == ad) {
            // Detaches the ad from views it was registered with earlier before binding it to the
            // newly inflated layout.
            nativeAd.unregisterView();
            adController.nativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.facebook_native);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflated with attachToRoot false, so nativeAdLayout supplies the layout parameters;
            // the view is then added explicitly on the next line.
            LinearLayout adView = adController.nativeAdView =
                    (LinearLayout) inflater.inflate(R.layout.native_facebook, adController.nativeAdLayout, false);
            adController.nativeAdLayout.addView(adView);

            // The container is looked up in the whole activity rather than inside adView, so the
            // first view with that id in the window is used.
            LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adController.nativeAdLayout);
            // Clearing first leaves exactly one AdOptionsView at index 0, even when this runs
            // again on the same container.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            MediaView iconView = (MediaView) adController.nativeAdView.findViewById(R.id.native_ad_icon);
            TextView titleView = (TextView) adController.nativeAdView.findViewById(R.id.native_ad_title);
            MediaView mediaView = (MediaView) adController.nativeAdView.findViewById(R.id.native_ad_media);
            TextView socialContextView = (TextView) adController.nativeAdView.findViewById(R.id.native_ad_social_context);
            TextView bodyView = (TextView) adController.nativeAdView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabelView = (TextView) adController.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
            Button callToActionButton = (Button) adController.nativeAdView.findViewById(R.id.native_ad_call_to_action);

            titleView.setText(nativeAd.getAdvertiserName());
            bodyView.setText(nativeAd.getAdBodyText());
            socialContextView.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space when the ad has no call to
            // action. Its text is set either way.
            callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            callToActionButton.setText(nativeAd.getAdCallToAction());
            sponsoredLabelView.setText(nativeAd.getSponsoredTranslation());

            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(titleView);
            clickableViews.add(callToActionButton);
            // Only the title and button go in the clickable list; the media and icon views are
            // passed in their own slots.
            nativeAd.registerViewForInteraction(adController.nativeAdView, mediaView, iconView, clickableViews);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

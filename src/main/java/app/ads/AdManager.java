/*
 * Starts and shows the app's ads from one shared instance: each public entry point calls a load
 * method that reads its id from AdConfig at that moment, builds the Facebook ad or a Google-side
 * AdLoader, and attaches a listener that holds this manager and the activity or context. A
 * listener's failure callback calls another load method here, so a chain's control moves between
 * the classes of this package rather than staying inside one method. The Facebook ads and the
 * Google interstitial are kept in public fields that the show methods and
 * GoogleInterstitialListener read later, so a show call does anything only after the matching load
 * has run and reported loaded.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.garrora.R;

import e.h.b.a.a.AdLoader;
import e.h.b.a.a.MobileAds;
import e.h.b.a.a.e_2;

/**
 * Loads and shows the app's ads. Each load step makes its ad with its id from AdConfig and hands
 * it a listener whose failure starts the next step, so each chain goes round its networks until
 * an ad arrives. The entry points ending in Alt start with Facebook, the others with Google.
 */
public class AdManager {
    /**
     * Set once by getInstance; each listener is handed the manager that started its load, so
     * chains begun through getInstance all share the fields below.
     */
    private static AdManager instance;

    /**
     * Each of these three is replaced by its load method on every call, dropping the previous ad;
     * the field keeps the newest one reachable after the method returns.
     */
    public NativeAd nativeCpmFallback;
    public NativeAd nativeFallback;
    public NativeBannerAd nativeBannerFallback;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;
    /**
     * Null until loadFacebookInterstitial first runs, which is why both show paths check for null
     * before isAdLoaded.
     */
    public InterstitialAd backupInterstitial;
    /**
     * Null until loadGoogleInterstitial runs; GoogleInterstitialListener reaches the ad only
     * through this field, so a later load that replaces it sends that listener's calls to the new
     * ad.
     */
    public e.h.b.a.a.InterstitialAd googleInterstitialFallback;

    /**
     * Synchronized, so two threads arriving before the first creation cannot each build a manager.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * No load method calls this, so callers must run it themselves before loading; it needs only a
     * Context, not an activity.
     */
    public void initializeAds(Context context) {
        AudienceNetworkAds.initialize(context);
        MobileAds.initialize(context, EmptyAdCallback.INSTANCE);
    }

    /** The More screen's native ad. */
    public void loadNativeAd(Activity activity) {
        loadGoogleNative(activity);
    }

    /** The exit card's native ad. */
    public void loadNativeAdDialog(Activity activity) {
        loadGoogleNativeTemplate(activity);
    }

    public void loadNativeAdDialogAlt(Activity activity) {
        loadFacebookNative(activity);
    }

    /** The banner at the bottom of Main. */
    public void showAdBanner(Activity activity) {
        loadMomoBanner(activity);
    }

    public void showAdBannerAlt(Activity activity) {
        loadFacebookBanner(activity);
    }

    /**
     * Does nothing when the Google interstitial is null or not loaded, and never falls back to the
     * Facebook one; showInterstitial is the method that does.
     */
    public void showAdInter(Activity activity) {
        if (googleInterstitialFallback != null && googleInterstitialFallback.isLoaded()) {
            googleInterstitialFallback.show();
        }
    }

    public void showAdInterAlt(Activity activity) {
        if (backupInterstitial != null && backupInterstitial.isAdLoaded()) {
            backupInterstitial.show();
        }
    }

    /** Shows whichever interstitial is loaded. */
    public void showInterstitial() {
        // Google is checked first and the Facebook ad is used only when Google's is null or not
        // loaded, so one call shows at most one ad.
        if (googleInterstitialFallback != null && googleInterstitialFallback.isLoaded()) {
            googleInterstitialFallback.show();
        } else if (backupInterstitial != null && backupInterstitial.isAdLoaded()) {
            backupInterstitial.show();
        }
    }

    public void loadFacebookNativeCpm(Activity activity) {
        // A new NativeAd replaces the field on each call; the listener is attached before loadAd
        // so the outcome of this load reaches it.
        nativeCpmFallback = new NativeAd(activity, AdConfig.facebookNativeCpmId);
        nativeCpmFallback.setAdListener(new FacebookNativeAdListener(this, activity));
        nativeCpmFallback.loadAd();
    }

    public void loadGoogleNative(Activity activity) {
        // The id is read now, so a change to AdConfig.admobNativeId affects only later calls; a
        // failure goes to GoogleNativeListener, which calls loadFacebookNativeCpm.
        new AdLoader(activity, AdConfig.admobNativeId, new AdmobNativeLayoutLoader(this, activity),
                new GoogleNativeListener(this, activity)).load(new e_2(new e_2.a()));
    }

    public void loadFacebookNative(Activity activity) {
        nativeFallback = new NativeAd(activity, AdConfig.facebookNative1Id);
        nativeFallback.setAdListener(new FacebookNativeAltListener(this, activity));
        nativeFallback.loadAd();
    }

    public void loadGoogleNativeTemplate(Activity activity) {
        new AdLoader(activity, AdConfig.admobNative1Id, new AdmobNativeSecondaryLoader(this, activity),
                new GoogleDialogNativeListener(this, activity)).load(new e_2(new e_2.a()));
    }

    public void loadFacebookBanner(Activity activity) {
        // A new AdView is added to ad_container before it loads, so a banner that fails stays in
        // the container and repeated calls stack children; the activity must hold an ad_container
        // that is a RelativeLayout, or the lookup or the cast throws.
        AdView banner = new AdView(activity, AdConfig.facebookBannerId);
        ((RelativeLayout) activity.findViewById(R.id.ad_container)).addView(banner);
        banner.setAdListener(new FacebookBannerListener(this, activity));
        banner.loadAd();
    }

    public void loadMomoBanner(Activity activity) {
        // MomoNativeBannerLoader gets only the activity, not this manager; what happens on failure
        // is left to BannerRetryCallback.
        new AdLoader(activity, AdConfig.admobBannerId, new MomoNativeBannerLoader(activity),
                new BannerRetryCallback(this, activity)).load(new e_2(new e_2.a()));
    }

    public void loadFacebookNativeBanner(Activity activity) {
        nativeBannerFallback = new NativeBannerAd(activity, AdConfig.facebookNativeBannerId);
        nativeBannerFallback.setAdListener(new FacebookNativeBannerListener(this, activity));
        nativeBannerFallback.loadAd();
    }

    public void loadAdmobNative(Activity activity) {
        new AdLoader(activity, AdConfig.admobNativeBannerId, new AdmobNativeBannerLoader(activity),
                new GoogleNativeBannerListener(this, activity)).load(new e_2(new e_2.a()));
    }

    public void loadFacebookInterstitial(Context context) {
        backupInterstitial = new InterstitialAd(context, AdConfig.facebookInterstitialId);
        backupInterstitial.setAdListener(new InterstitialReloadListener(this, context));
        backupInterstitial.loadAd();
    }

    public void loadGoogleInterstitial(Context context) {
        googleInterstitialFallback = new e.h.b.a.a.InterstitialAd(context, AdConfig.admobInterstitialId,
                new GoogleInterstitialListener(this, context));
        // GoogleInterstitialListener makes this same b call, with a new e_2 each time, from its n
        // and h.
        googleInterstitialFallback.b(new e_2(new e_2.a()));
    }
}

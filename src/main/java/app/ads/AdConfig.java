/*
 * Holds the app-wide ad settings as public, non-final static fields: on/off flags, ad unit
 * identifiers for two networks, string flags, source and slot strings, and the list of promoted
 * apps. Other classes read and overwrite these fields directly. ConfigJsonListener replaces the
 * two string flags, and MoreAppsAdapter reads the app list.
 */
package app.ads;

import java.util.ArrayList;

public class AdConfig {

    public static boolean debugMode = true;
    public static boolean adsEnabled;
    /** Facebook's ads go first when set; Google's otherwise. */
    public static boolean useAltNetwork;

    public static String admobBannerId = "ca-app-pub-0000000000000000/0000000001";
    public static String admobNativeId = "ca-app-pub-0000000000000000/0000000001";
    public static String admobNativeBannerId = "ca-app-pub-0000000000000000/0000000001";
    public static String admobInterstitialId = "ca-app-pub-0000000000000000/0000000002";
    public static String admobRewardedId = "ca-app-pub-0000000000000000/0000000003";
    /**
     * Has no default, so it stays null until something assigns it.
     */
    public static String admobNative1Id;

    public static String facebookInterstitialId, facebookNativeId, facebookNative1Id,
            facebookNativeBannerId, facebookBannerId, facebookInterstitialCpmId, facebookNativeCpmId,
            facebookNative1CpmId, facebookNativeBannerCpmId, facebookBannerCpmId;

    /**
     * These are defaults until ConfigJsonListener overwrites them from the "MGN" and "MGI" keys of
     * a JSON response. They are kept as strings, not parsed into booleans.
     */
    public static String mgnValue = "true";
    public static String mgiValue = "false";

    public static String firstSource = "h";
    public static String secondSource = "h";

    public static String slotL = "ii";
    public static String slotM = "ii";
    public static String slotN = "ii";

    public static String slotO = "ii";
    public static String slotP = "ii";
    public static String slotQ = "ii";
    public static String slotR = "ii";
    public static String slotS = "ii";

    /**
     * MoreAppsAdapter reads this list on every count and bind, so changes must go with a refresh
     * of that adapter.
     */
    public static ArrayList<MoreAppItem> moreAppsList = new ArrayList<>();

    static {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }
}

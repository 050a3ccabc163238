/* Stand-in for the Google ads SDK (ads are not rebuilt): the served SDK loads no ad on this host, see README. */
package e.h.b.a.a.u;

/** A loaded native ad; its text comes from its ad unit id, so a run shows which ad landed where. */
public final class k {
    private final String adUnitId;

    public k(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        // Fixed text here; Google's SDK returns the ad's own headline.
        return "Google ad " + adUnitId;
    }

    /** Takes a loaded native ad. */
    public interface a {
        void m(k nativeAd);
    }
}

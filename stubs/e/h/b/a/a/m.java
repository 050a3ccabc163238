/* Stand-in for the Google ads SDK (ads are not rebuilt): the served SDK loads no ad on this host, see README. */
package e.h.b.a.a;

/** Why an ad did not load. */
public final class m {
    public final String message;

    public m(String message) {
        this.message = message;
    }
}

/* Stand-in for the Google ads SDK (ads are not rebuilt): the served SDK loads no ad on this host, see README. */
package e.h.b.a.a;

/** A request for an ad. */
public final class e_2 {
    public e_2(a builder) {
    }

    public static final class a {
    }
}

/* Stand-in for the Google ads SDK, which no registry here serves (ads are not rebuilt): see README. */
package e.h.b.a.a;

/** A request for an ad. */
public final class e_2 {
    public e_2(a builder) {
    }

    public static final class a {
    }
}

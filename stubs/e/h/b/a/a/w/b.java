/* Stand-in for the Google ads SDK (ads are not rebuilt): the served SDK loads no ad on this host, see README. */
package e.h.b.a.a.w;

/** The SDK's state once it is initialised. */
public final class b {
}

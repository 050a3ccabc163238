/* Stand-in for the Google ads SDK (ads are not rebuilt): the served SDK loads no ad on this host, see README. */
package e.h.b.a.a.w;

/** Told when the SDK is initialised. */
public interface c_2 {
    void a(b status);
}

/* Stand-in for the Google ads SDK, which no registry here serves (ads are not rebuilt): see README. */
package e.h.b.a.a.w;

/** The SDK's state once it is initialised. */
public final class b {
}

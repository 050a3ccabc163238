/* Stand-in for the Google ads SDK, which no registry here serves (ads are not rebuilt): see README. */
package e.h.b.a.a.w;

/** Told when the SDK is initialised. */
public interface c_2 {
    void a(b status);
}

/* Stand-in for the Google ads SDK, which no registry here serves (ads are not rebuilt): see README. */
package e.h.b.a.a;

/** Why an ad did not load. */
public final class m {
    public final String message;

    public m(String message) {
        this.message = message;
    }
}

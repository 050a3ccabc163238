/* Stand-in for the Google ads SDK (ads are not rebuilt): the served SDK loads no ad on this host, see README. */
package e.h.b.a.a;

/** Listener of an ad: u failed to load, A loaded, F opened, h closed, n clicked. */
public abstract class c_2 {
    public void u(m error) {
    }

    public void A() {
    }

    public void F() {
    }

    public void h() {
    }

    public void n() {
    }
}

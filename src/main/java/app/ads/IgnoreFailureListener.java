package app.ads;

/**
 * Shared stateless listener: a failure is dropped, with no retry and no log.
 */
public final class IgnoreFailureListener implements e.c.c.q.a {
    public static final IgnoreFailureListener INSTANCE = new IgnoreFailureListener();

    @Override
    public final void a(e.c.c.u error) {
    }
}

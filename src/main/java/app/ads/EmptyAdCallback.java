/*
 * Shared do-nothing implementation of e.h.b.a.a.w.c_2; its a method ignores the status.
 */
package app.ads;

public final class EmptyAdCallback implements e.h.b.a.a.w.c_2 {
    public static final EmptyAdCallback INSTANCE = new EmptyAdCallback();

    @Override
    public final void a(e.h.b.a.a.w.b status) {
    }
}

/* Stand-in for the worker library's ConstraintTrackingWorker internals, which no registry here serves under these names: see README. */
package androidx.work.impl.workers;

import e.h.c.a.a.a;

/** A worker that runs its inner work only while its constraints hold. */
public class ConstraintTrackingWorker {
    /** The result b() gives: run the work again later. */
    public static final Object RETRY = "retry";

    /** The lock over h and i. */
    public final Object g = new Object();
    /** Whether the constraints stopped holding. */
    public volatile boolean h;
    /** The worker's own result. */
    public final a<Object> i = new a<>();

    /** Marks the work for a retry. */
    public void b() {
        i.set(RETRY);
    }
}

package app.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Runs one step of a ConstraintTrackingWorker: under the lock on g it either calls b() or passes
 * the callback to i.l.
 */
public class ConstraintWorkerRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final e.h.c.a.a.a callback;


    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, e.h.c.a.a.a callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public void run() {
        ConstraintTrackingWorker worker = this.worker;
        e.h.c.a.a.a callback = this.callback;

        ConstraintTrackingWorker constraintTrackingWorker = worker;
        // The test of h and the action after it share the lock on g, so h cannot change between
        // them.
        synchronized (constraintTrackingWorker.g) {
            if (constraintTrackingWorker.h) {
                // When h is set, the callback never reaches i.l.
                constraintTrackingWorker.b();
                return;
            }
            constraintTrackingWorker.i.l(callback);
        }
    }
}

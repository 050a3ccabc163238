package app.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs one step of a ConstraintTrackingWorker: under the lock on mLock it either calls
 * setFutureRetry() or passes the inner future to mFuture.setFuture.
 */
public class ConstraintWorkerRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture innerFuture;


    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, ListenableFuture innerFuture) {
        this.worker = worker;
        this.innerFuture = innerFuture;
    }

    @Override
    public void run() {
        // The test of mAreConstraintsUnmet and the action after it share the lock on mLock, so
        // mAreConstraintsUnmet cannot change between them.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                // When mAreConstraintsUnmet is set, the inner future never reaches mFuture.
                worker.setFutureRetry();
                return;
            }
            worker.mFuture.setFuture(innerFuture);
        }
    }
}

/* Stand-in for the worker library's ConstraintTrackingWorker, whose members ConstraintWorkerRunnable uses are not public: see README. */
package androidx.work.impl.workers;

import androidx.concurrent.futures.ResolvableFuture;

/** A worker that runs its inner work only while its constraints hold. */
public class ConstraintTrackingWorker {
    /** The result setFutureRetry() gives: run the work again later. */
    public static final Object RETRY = "retry";

    /** The lock over mAreConstraintsUnmet and mFuture. */
    public final Object mLock = new Object();
    /** Whether the constraints stopped holding. */
    public volatile boolean mAreConstraintsUnmet;
    /** The worker's own result. */
    public final ResolvableFuture<Object> mFuture = ResolvableFuture.create();

    /** Marks the work for a retry. */
    public void setFutureRetry() {
        // Sets a plain string here, where the library sets ListenableWorker.Result.retry().
        mFuture.set(RETRY);
    }
}

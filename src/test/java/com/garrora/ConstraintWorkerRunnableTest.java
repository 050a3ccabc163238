/*
 * Runs ConstraintWorkerRunnable on the calling thread against ConstraintTrackingWorker objects:
 * with mAreConstraintsUnmet true, mFuture must hold ConstraintTrackingWorker.RETRY; otherwise
 * mFuture must take the value the inner future is given later.
 */
package com.garrora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;

import app.worker.ConstraintWorkerRunnable;

public class ConstraintWorkerRunnableTest {

    @Test
    public void unmetConstraintsRetryOtherwiseTheInnerResultArrives() throws Exception {
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.mAreConstraintsUnmet = true;
        new ConstraintWorkerRunnable(unmet, ResolvableFuture.create()).run();
        assertSame(ConstraintTrackingWorker.RETRY, unmet.mFuture.get());

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        ResolvableFuture<Object> inner = ResolvableFuture.create();
        new ConstraintWorkerRunnable(met, inner).run();
        // Set after run returns, so the value has to be passed on when the inner future completes.
        inner.set("done");
        assertEquals("done", met.mFuture.get());
    }
}

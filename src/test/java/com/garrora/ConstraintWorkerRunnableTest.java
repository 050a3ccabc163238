package com.garrora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;

import app.worker.ConstraintWorkerRunnable;
import e.h.c.a.a.a;

public class ConstraintWorkerRunnableTest {

    @Test
    public void unmetConstraintsRetryOtherwiseTheInnerResultArrives() throws Exception {
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.h = true;
        new ConstraintWorkerRunnable(unmet, new a<Object>()).run();
        assertSame(ConstraintTrackingWorker.RETRY, unmet.i.get());

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        a<Object> inner = new a<>();
        new ConstraintWorkerRunnable(met, inner).run();
        inner.set("done");
        assertEquals("done", met.i.get());
    }
}

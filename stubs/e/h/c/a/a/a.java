/* Stand-in for the worker library's future, which no registry here serves under this name: see README. */
package e.h.c.a.a;

import java.util.ArrayList;
import java.util.List;

/** A result that arrives once; whoever waits for it gets it. */
public class a<V> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private V value;

    public void set(V result) {
        List<Runnable> waiting;
        synchronized (this) {
            if (done) {
                return;
            }
            value = result;
            done = true;
            notifyAll();
            waiting = new ArrayList<>(listeners);
        }
        waiting.forEach(Runnable::run);
    }

    public synchronized V get() throws InterruptedException {
        while (!done) {
            wait();
        }
        return value;
    }

    /** Takes on the inner future's result once it has one. */
    public void l(a<? extends V> inner) {
        synchronized (inner) {
            if (!inner.done) {
                inner.listeners.add(() -> set(inner.value));
                return;
            }
        }
        set(inner.value);
    }
}

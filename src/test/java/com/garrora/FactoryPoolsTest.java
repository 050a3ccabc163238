/*
 * Checks FactoryPools from the outside: a thread-safe pool should call its factory only when
 * empty, hand back a released object on the next acquire and flip the object's StateVerifier
 * around release, while a FactoryPool given ListResetter should return released lists emptied.
 */
package com.garrora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.pool.FactoryPools;
import app.pool.ListResetter;
import app.pool.StateVerifier;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    static class Pooled implements FactoryPools.Poolable {
        final StateVerifier.DefaultStateVerifier verifier = new StateVerifier.DefaultStateVerifier();

        @Override
        public StateVerifier getVerifier() {
            return verifier;
        }
    }

    @Test
    public void poolMakesWhenEmptyReusesAfterReleaseAndRejectsUseAfterRelease() {
        // A one-element array so the lambda can count factory calls.
        int[] made = {0};
        // Capacity 2; the pool starts empty, so the first acquire must use the factory.
        Pools.Pool<Pooled> pool = FactoryPools.threadSafe(2, () -> {
            made[0]++;
            return new Pooled();
        });
        Pooled first = pool.acquire();
        assertEquals(1, made[0]);
        first.verifier.throwIfRecycled();
        // true: the pool had room for the object.
        assertTrue(pool.release(first));
        // Between release and acquire, any use check fails with this message.
        IllegalStateException used = assertThrows(IllegalStateException.class, first.verifier::throwIfRecycled);
        assertEquals("Already released", used.getMessage());
        // The same instance comes back and made stays 1, so nothing new was built; its verifier
        // passes again.
        assertSame(first, pool.acquire());
        assertEquals(1, made[0]);
        first.verifier.throwIfRecycled();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listResetterEmptiesAListOnRelease() {
        // A capacity-1 SimplePool with ListResetter; the list released into it is the one acquired
        // back.
        Pools.Pool<List<String>> pool = new FactoryPools.FactoryPool<>(new Pools.SimplePool<>(1), ArrayList::new, new ListResetter());
        List<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        pool.release(list);
        assertTrue(pool.acquire().isEmpty());
    }
}

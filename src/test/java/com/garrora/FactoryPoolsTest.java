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
import app.pool.c_2;
import app.pool.d_2;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    static class Pooled implements FactoryPools.d_2 {
        final d_2.b verifier = new d_2.b();

        @Override
        public d_2 h() {
            return verifier;
        }
    }

    @Test
    public void poolMakesWhenEmptyReusesAfterReleaseAndRejectsUseAfterRelease() {
        int[] made = {0};
        Pools.Pool<Pooled> pool = FactoryPools.a(2, () -> {
            made[0]++;
            return new Pooled();
        });
        Pooled first = pool.acquire();
        assertEquals(1, made[0]);
        first.verifier.a();
        assertTrue(pool.release(first));
        IllegalStateException used = assertThrows(IllegalStateException.class, first.verifier::a);
        assertEquals("Already released", used.getMessage());
        assertSame(first, pool.acquire());
        assertEquals(1, made[0]);
        first.verifier.a();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listResetterEmptiesAListOnRelease() {
        Pools.Pool<List<String>> pool = new FactoryPools.c_2<>(new Pools.SimplePool<>(1), ArrayList::new, new c_2());
        List<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        pool.release(list);
        assertTrue(pool.acquire().isEmpty());
    }
}

/*
 * Wraps an androidx Pools.Pool so that acquire falls back to a factory when the pool is empty, and
 * release runs a resetter before handing the object back. threadSafe builds such a wrapper over a
 * SynchronizedPool of the given size, using the no-op resetter. For objects that implement
 * Poolable, acquire and release also set an isReleased flag on the object's verifier. The flag
 * therefore tracks whether the object is currently out of the pool.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {
   /**
    * Resetter that leaves every object unchanged; threadSafe passes it, so released objects go
    * back to the pool exactly as they are.
    */
   public static final FactoryPools.Resetter<Object> EMPTY_RESETTER = new FactoryPools.Resetter<Object>() {
      @Override
      public void reset(Object object) {
      }
   };

   /**
    * size caps how many idle objects the backing pool holds at once. Objects beyond that are not
    * kept, and acquire builds new ones through the factory.
    */
   public static <T extends FactoryPools.Poolable> Pools.Pool<T> threadSafe(int size, FactoryPools.Factory<T> factory) {
      return new FactoryPools.FactoryPool(new Pools.SynchronizedPool<>(size), factory, EMPTY_RESETTER);
   }

   public interface Factory<T> {
      T create();
   }

   public interface Poolable {
      StateVerifier getVerifier();
   }

   public static final class FactoryPool<T> implements Pools.Pool<T> {
      public final Pools.Pool<T> pool;
      public final FactoryPools.Factory<T> factory;
      public final FactoryPools.Resetter<T> resetter;

      public FactoryPool(Pools.Pool<T> pool, FactoryPools.Factory<T> factory, FactoryPools.Resetter<T> resetter) {
         this.pool = pool;
         this.factory = factory;
         this.resetter = resetter;
      }

      @Override
      public boolean release(T object) {
         // Mark the object as released before handing it back to the pool
         if(object instanceof FactoryPools.Poolable) {
            ((StateVerifier.DefaultStateVerifier)((FactoryPools.Poolable)object).getVerifier()).isReleased = true;
         }

         // The resetter runs before the object re-enters the backing pool, so the object is
         // already reset by the time another acquire can get it.
         this.resetter.reset(object);
         return this.pool.release(object);
      }

      @Override
      public T acquire() {
         T instance = this.pool.acquire();
         // An empty backing pool falls back to the factory. The log line appears only when
         // verbose logging is enabled for this tag.
         if(instance == null) {
            instance = this.factory.create();
            if(Log.isLoggable("FactoryPools", Log.VERBOSE)) {
               Log.v("FactoryPools", "Created new " + instance.getClass());
            }
         }

         // Objects taken from the pool and newly created ones are both marked as not released
         // here, so the flag is cleared on every successful acquire.
         if(instance instanceof FactoryPools.Poolable) {
            ((StateVerifier.DefaultStateVerifier)((FactoryPools.Poolable)instance).getVerifier()).isReleased = false;
         }

         return instance;
      }
   }

   public interface Resetter<T> {
      void reset(T object);
   }
}

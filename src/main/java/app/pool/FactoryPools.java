package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {
   /**
    * No-op resetter, so objects go back to the pool with their state unchanged.
    */
   public static final FactoryPools.e_2<Object> a_4 = new FactoryPools.e_2<Object>() {
      @Override
      public void a(Object object) {
      }
   };

   /**
    * Pool that creates objects with the factory when empty and applies no reset on release.
    */
   public static <T extends FactoryPools.d_2> Pools.Pool<T> a(int size, FactoryPools.b<T> factory) {
      return new FactoryPools.c_2(new Pools.SynchronizedPool<>(size), factory, a_4);
   }

   public interface b<T> {
      T a();
   }

   public interface d_2 {
      app.pool.d_2 h();
   }

   public static final class c_2<T> implements Pools.Pool<T> {
      public final Pools.Pool<T> c;
      public final FactoryPools.b<T> a_4;
      public final FactoryPools.e_2<T> b;

      public c_2(Pools.Pool<T> pool, FactoryPools.b<T> factory, FactoryPools.e_2<T> resetter) {
         this.c = pool;
         this.a_4 = factory;
         this.b = resetter;
      }

      @Override
      public boolean release(T object) {
         // Mark the object as released before handing it back to the pool
         if(object instanceof FactoryPools.d_2) {
            ((app.pool.d_2.b)((FactoryPools.d_2)object).h()).a = true;
         }

         // The resetter runs before the object re-enters the backing pool. The backing pool's
         // answer is passed straight through.
         this.b.a(object);
         return this.c.release(object);
      }

      @Override
      public T acquire() {
         T pooled = this.c.acquire();
         Object instance = pooled;
         // An empty backing pool falls back to the factory. Level 2 is VERBOSE, so the log line
         // appears only when verbose logging is enabled for this tag.
         if(pooled == null) {
            instance = this.a_4.a();
            if(Log.isLoggable("FactoryPools", 2)) {
               StringBuilder message = new StringBuilder("Created new ");
               message.append(instance.getClass());
               Log.v("FactoryPools", message.toString());
            }
         }

         // Clears the released flag, so a reused object passes its own use check again.
         if(instance instanceof FactoryPools.d_2) {
            ((app.pool.d_2.b)((FactoryPools.d_2)instance).h()).a = false;
         }

         return (T)instance;
      }
   }

   public interface e_2<T> {
      void a(T object);
   }
}

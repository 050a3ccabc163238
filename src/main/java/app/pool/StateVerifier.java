/*
 * Backs a pooled object's use-after-release check: FactoryPoolsTest shows isReleased set after
 * release and cleared after acquire, with throwIfRecycled failing only in between.
 */
package app.pool;

public abstract class StateVerifier {
   /**
    * Private constructor, so only nested classes can extend this.
    */
   private StateVerifier() {
   }

   public abstract void throwIfRecycled();

   public static class DefaultStateVerifier extends StateVerifier {
      /**
       * Volatile, so a release on one thread is seen by checks on another.
       */
      public volatile boolean isReleased;

      public DefaultStateVerifier() {
         super();
      }

      // Fails when the object is used after it was returned to its pool
      @Override
      public void throwIfRecycled() {
         if(this.isReleased) {
            // FactoryPoolsTest asserts this exact message.
            throw new IllegalStateException("Already released");
         }
      }
   }
}

package app.pool;

public abstract class d_2 {
   /**
    * Private constructor, so only nested classes can extend this.
    */
   private d_2() {
   }

   public abstract void a();

   public static class b extends d_2 {
      /**
       * Volatile, so a release on one thread is seen by checks on another.
       */
      public volatile boolean a;

      public b() {
         super();
      }

      // Fails when the object is used after it was returned to its pool
      @Override
      public void a() {
         if(this.a) {
            throw new IllegalStateException("Already released");
         }
      }
   }
}

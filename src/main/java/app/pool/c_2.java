package app.pool;

import java.util.List;

/**
 * Empties a List before it re-enters a pool. Any non-List object throws ClassCastException.
 */
public class c_2 implements FactoryPools.e_2 {
   @Override
   public void a(Object list) {
      ((List)list).clear();
   }
}

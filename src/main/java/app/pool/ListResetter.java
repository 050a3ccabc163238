/*
 * Handed to a FactoryPools.FactoryPool so a list returned to the pool comes back empty on its next
 * acquire.
 */
package app.pool;

import java.util.List;

/**
 * Empties a List before it re-enters a pool. Any non-List object throws ClassCastException.
 */
public class ListResetter implements FactoryPools.Resetter {
   @Override
   public void reset(Object list) {
      ((List)list).clear();
   }
}

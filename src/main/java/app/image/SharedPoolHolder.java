/*
 * Process-wide LockedSemaphore, built with argument 6 when this class first loads.
 */
package app.image;

import app.util2.LockedSemaphore;

public abstract class SharedPoolHolder {
   public static volatile LockedSemaphore pool;

   static {
      pool = new LockedSemaphore(6);
   }
}

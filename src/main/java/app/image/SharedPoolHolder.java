package app.image;

import pool.ObjectPool;

public abstract class SharedPoolHolder {
   /**
    * volatile makes a reassigned pool visible to all threads. The pool is created once, when the
    * class is initialised.
    */
   public static volatile ObjectPool pool;

   static {
      pool = new ObjectPool(6);
   }
}

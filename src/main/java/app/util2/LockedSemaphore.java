/*
 * Object pool safe across threads: acquire and release on the underlying SimplePool both run under
 * one lock object, so concurrent callers cannot interleave.
 */
package app.util2;

import androidx.core.util.Pools.SimplePool;

public final class LockedSemaphore extends SimplePool {

    public final Object lock = new Object();

    public LockedSemaphore(int size) {
        super(size);
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object obj) {
        synchronized (this.lock) {
            return super.release(obj);
        }
    }
}

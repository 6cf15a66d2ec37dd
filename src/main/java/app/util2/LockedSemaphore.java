package app.util2;

import app.sync.SimpleSemaphore;

/**
 * Only one acquire or release through this class runs at a time, guarded by the shared lock field.
 */
public final class LockedSemaphore extends SimpleSemaphore {

    public final Object lock = new Object();

    public LockedSemaphore(int i) {
        super(i, 1);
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

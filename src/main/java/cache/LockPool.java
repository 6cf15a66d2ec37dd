package cache;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Keeps up to 10 released write locks for reuse; kind tells the holding locker apart.
 */
public final class LockPool {

    private static final int MAX_POOL_SIZE = 10;
    public final int kind;
    public final Queue<WriteLock> pool = new ArrayDeque<>();

    public LockPool(int kind) {
        this.kind = kind;
    }

    public void offer(WriteLock writeLock) {
        // Offers may come from many threads, so the queue is guarded by its own monitor.
        synchronized (pool) {
            // Once ten locks are held, a further released lock is dropped rather than kept.
            if (pool.size() < MAX_POOL_SIZE) {
                pool.offer(writeLock);
            }
        }
    }
}

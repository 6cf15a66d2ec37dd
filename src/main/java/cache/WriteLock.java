package cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock of one disk cache key and how many threads want it.
 */
public final class WriteLock {

    /**
     * The lock is reentrant, so the thread holding a key may lock it again.
     */
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}

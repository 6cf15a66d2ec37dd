package pool;

import java.util.ArrayDeque;
import java.util.Queue;

import recycle.Poolable;

/**
 * Keeps up to 20 released keys for reuse; get makes a new key when none is kept.
 */
public abstract class BaseKeyPool {

    private static final int MAX_SIZE = 20;
    /**
     * Not synchronized, so get and offer must stay on one thread. ArrayDeque rejects a null key.
     */
    private final Queue<Poolable> keyPool = new ArrayDeque<>(MAX_SIZE);

    public Poolable get() {
        // poll returns null when the pool is empty.
        Poolable result = keyPool.poll();
        if (result == null) {
            result = create();
        }
        return result;
    }

    public void offer(Poolable key) {
        // Once 20 keys are kept, further released keys are dropped.
        if (keyPool.size() < MAX_SIZE) {
            keyPool.offer(key);
        }
    }

    protected abstract Poolable create();
}

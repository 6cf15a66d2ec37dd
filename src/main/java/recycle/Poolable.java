package recycle;

/**
 * A pooled object that can hand itself back to its pool.
 */
public interface Poolable {

    /**
     * Returns this object to the pool that created it, so it can be reused.
     */
    void offer();
}

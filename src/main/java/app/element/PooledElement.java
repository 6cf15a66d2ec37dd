package app.element;

import app.poolable.Poolable;

/**
 * A free-list node of an ObjectPool: next links to the element below it, inPool tells whether it
 * is on the list.
 */
public class PooledElement implements Poolable {
    public PooledElement next;
    /**
     * False by default, so a new element counts as off the list.
     */
    public boolean inPool;
}

package recycle;

import pool.BaseKeyPool;

/**
 * The pool of size and config keys; kind tells the holding strategy apart.
 */
public final class KeyPool extends BaseKeyPool {

    public final int kind;

    public KeyPool(int kind) {
        this.kind = kind;
    }

    @Override
    protected Poolable create() {
        // Each new key keeps this pool, so its offer returns it here.
        return new SizeConfigKey(this);
    }
}

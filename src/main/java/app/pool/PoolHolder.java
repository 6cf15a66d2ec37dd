/*
 * Every call to withTag returns one shared PoolEntry, setting its tag only for non-null text.
 */
package app.pool;

public abstract class PoolHolder {
    public static final PoolEntry instance = new PoolEntry();

    public static PoolEntry withTag(String s) {
        PoolEntry e = instance;
        if (s != null) {
            e.tag.set(s);
        }
        return e;
    }
}

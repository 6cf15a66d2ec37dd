package base;

/**
 * The app's generic DAO base. insert adds the row or, when the insert is ignored because a row with
 * the same key exists (the insert adapters use INSERT OR IGNORE, which returns -1), updates it.
 */
public abstract class BaseDao {

    /**
     * The argument is not used.
     */
    public BaseDao(int i) {
    }

    public abstract Long insertAndReturnId(Object obj);

    public abstract void update(Object obj);

    public void insert(Object obj) {
        // Only a -1 id, which is an insert ignored over an existing key, leads to the update.
        if (insertAndReturnId(obj) == -1) {
            update(obj);
        }
    }
}

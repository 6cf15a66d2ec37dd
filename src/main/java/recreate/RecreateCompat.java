package recreate;

/**
 * The activity recreate helper's lock.
 */
public final class RecreateCompat {

    public static final Object lock = new Object();
}

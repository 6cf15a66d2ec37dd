package resource;

import java.io.Closeable;
import java.util.concurrent.atomic.LongAdder;

/**
 * A resource kept open while it is used and closed once it is released: open says whether it is,
 * tracker counts its uses and closeable is what closing it closes.
 */
public class SharedResource {

    public final Object lock = new Object();
    public boolean open;
    /**
     * A LongAdder, so uses can be counted from many threads without taking lock.
     */
    public final LongAdder tracker = new LongAdder();
    public Closeable closeable;
}

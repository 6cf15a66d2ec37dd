/*
 * Checks ObjectPool, which hands PooledElements back last in, first out through their next links
 * and holds at most 800 of them. Also checks PoolHolder, whose tag keeps a separate value for each
 * thread.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.element.PooledElement;
import app.media.MediaPoolOwner;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicReference;

public class ObjectPoolTest {

    @Test
    public void acquireTakesTheLastRecycledAndClearsItsLink() {
        // acquire pops the most recently recycled element, clears its next link and its in-pool
        // flag, and returns null once the pool is empty.
        ObjectPool pool = new ObjectPool(new MediaPoolOwner());
        PooledElement first = new PooledElement();
        PooledElement second = new PooledElement();
        pool.recycle(first);
        pool.recycle(second);

        assertSame(second, pool.acquire());
        assertNull(second.next);
        assertFalse(second.inPool);
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
        assertEquals(0, pool.size);
    }

    @Test
    public void recycleKeepsAtMost800AndRejectsAnElementAlreadyIn() {
        ObjectPool pool = new ObjectPool(new MediaPoolOwner());
        PooledElement element = new PooledElement();
        pool.recycle(element);
        // System.out is swapped so the message recycle prints for a duplicate can be compared,
        // then restored in finally so later output is not lost.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            pool.recycle(element);
        } finally {
            System.setOut(out);
        }
        assertEquals("[FinitePool] Element is already in pool: " + element, printed.toString());
        // The duplicate is rejected, so the pool still counts one element.
        assertEquals(1, pool.size);

        // 799 more fill the pool to 800; the next recycle is ignored and leaves that element
        // outside the pool.
        for (int i = 0; i < 799; i++) {
            pool.recycle(new PooledElement());
        }
        PooledElement dropped = new PooledElement();
        pool.recycle(dropped);
        assertEquals(800, pool.size);
        assertFalse(dropped.inPool);
    }

    @Test
    public void withTagSetsTheTagForTheCallingThreadOnly() throws Exception {
        // withTag returns the shared instance, and a later null tag leaves the tag already set
        // unchanged.
        assertSame(PoolHolder.instance, PoolHolder.withTag("main"));
        PoolHolder.withTag(null);
        assertEquals("main", PoolHolder.instance.tag.get());

        AtomicReference<String> seen = new AtomicReference<>("unset");
        // The tag holds a value for each thread, so a new thread reads null rather than "main".
        Thread other = new Thread(() -> seen.set(PoolHolder.instance.tag.get()));
        other.start();
        other.join();
        assertNull(seen.get());
    }
}

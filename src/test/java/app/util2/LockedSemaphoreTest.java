/*
 * Tests a bounded, lock-guarded pool of objects. release stores an object only while fewer than
 * the pool size are held, and acquire hands back the most recently released one, or null when the
 * pool is empty.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class LockedSemaphoreTest {

    @Test
    public void holdsAtMostItsSizeAndHandsBackTheLastReleased() {
        LockedSemaphore pool = new LockedSemaphore(2);
        assertNull(pool.acquire());
        Object first = new Object();
        Object second = new Object();
        assertTrue(pool.release(first));
        assertTrue(pool.release(second));
        // The pool already holds its size of 2, so the third release is refused.
        assertFalse(pool.release(new Object()));
        // Objects come back in last-in, first-out order.
        assertSame(second, pool.acquire());
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void twoThreadsReleasingAtOnceLoseNothing() throws Exception {
        // The capacity equals the 2000 objects both threads release in total, so no release is
        // refused and a lost update would leave fewer than 2000.
        LockedSemaphore pool = new LockedSemaphore(2000);
        Runnable releaseThousand = () -> {
            for (int i = 0; i < 1000; i++) {
                pool.release(new Object());
            }
        };
        Thread one = new Thread(releaseThousand);
        Thread two = new Thread(releaseThousand);
        one.start();
        two.start();
        one.join();
        two.join();

        // A set counts distinct objects, so a slot written twice by racing threads would also show
        // up as a shortfall.
        Set<Object> taken = new HashSet<>();
        for (Object item = pool.acquire(); item != null; item = pool.acquire()) {
            taken.add(item);
        }
        assertEquals(2000, taken.size());
    }
}

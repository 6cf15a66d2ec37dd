/*
 * Checks that the random source returns the calling thread's own ThreadLocalRandom instance rather
 * than building a new generator.
 */
package app.random;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.concurrent.ThreadLocalRandom;

public class ThreadLocalRandomSourceTest {

    @Test
    public void givesTheCallingThreadsRandom() {
        assertSame(ThreadLocalRandom.current(), new ThreadLocalRandomSource().getRandom());
    }
}

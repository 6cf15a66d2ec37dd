/*
 * Tests a pair of Rects with ordered, null-aware equality, a hash that XORs the two Rect hashes,
 * and a toString that lists both.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Rect;

import org.junit.Test;

public class PairTest {

    @Test
    public void equalsByBothRectsAndHashesTheirXor() {
        Rect a = new Rect(0, 0, 1, 1);
        Rect b = new Rect(0, 0, 2, 2);
        Pair pair = new Pair(a, b);

        assertEquals(pair, new Pair(new Rect(a), new Rect(b)));
        // Order matters: swapping the two Rects gives a different pair.
        assertNotEquals(pair, new Pair(b, a));
        assertNotEquals(pair, new Pair(a, null));
        assertEquals(a.hashCode() ^ b.hashCode(), pair.hashCode());
        // A null side adds 0 to the XOR, so the hash is the other Rect's hash alone.
        assertEquals(b.hashCode(), new Pair(null, b).hashCode());
        assertEquals(new Pair(null, null), new Pair(null, null));
        assertEquals("Pair{" + a + " " + b + "}", pair.toString());
    }
}

/*
 * Checks that a StringPair keeps both strings in order and carries type 1.
 */
package app.transition;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringPairTest {

    @Test
    public void carriesTypeTagOne() {
        StringPair pair = new StringPair("from", "to");
        assertEquals(1, pair.type);
        assertEquals("from", pair.first);
        assertEquals("to", pair.second);
    }
}

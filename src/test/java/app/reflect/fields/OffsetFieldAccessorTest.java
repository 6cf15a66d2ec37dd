/*
 * Checks three things about OffsetFieldAccessor: nameKey is the 64-bit FNV hash of the field name,
 * setUnsupported throws an AccessException whose message is the unsupported-operation exception's
 * simple name, and setIgnored leaves the target unchanged.
 */
package app.reflect.fields;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import access.AccessException;

import com.alibaba.fastjson2.util.Fnv;

import org.junit.Test;

public class OffsetFieldAccessorTest {

    @Test
    public void setsFailOrAreDroppedAndTheKeyHashesTheName() {
        OffsetFieldAccessor accessor = new OffsetFieldAccessor("owner", String.class, String.class, "title", 0, 0L, null);
        assertEquals(Fnv.hashCode64("title"), accessor.nameKey);

        AccessException error = assertThrows(AccessException.class, () -> accessor.setUnsupported(null, "value"));
        assertEquals("UnsupportedOperationException", error.getMessage());

        // With an array as the target, any write would show up as a changed element.
        String[] holder = {"kept"};
        accessor.setIgnored(holder, "value");
        assertArrayEquals(new String[] {"kept"}, holder);
    }
}

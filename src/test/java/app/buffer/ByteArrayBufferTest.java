/*
 * Checks that BufferSet and ByteArrayBuffer keep a heap array and a ByteBuffer over the same
 * storage, and that wrapping an outside buffer moves its window into the wrapper and resets the
 * outside buffer.
 */
package app.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.nio.ByteBuffer;

public class ByteArrayBufferTest {

    @Test
    public void bufferSetBuffersShareTheirArraysWithTheirByteBuffers() {
        BufferSet set = new BufferSet(8, 2);
        assertEquals(8, set.primary.data.length);
        assertEquals(8, set.secondary.data.length);
        assertEquals(2, set.index.data.length);
        // Primary and secondary each get their own array of the first size; the index buffer takes
        // the second size.
        assertNotSame(set.primary.data, set.secondary.data);

        // An absolute put writes through to data and leaves the position at 0 and the limit at 8.
        set.primary.getByteBuffer().put(3, (byte) 7);
        assertEquals(7, set.primary.data[3]);
        assertEquals(0, set.primary.byteBuffer.position());
        assertEquals(8, set.primary.byteBuffer.limit());
    }

    @Test
    public void wrapTakesOverTheCallersWindowAndOpensItsBuffer() {
        ByteBuffer external = ByteBuffer.allocate(8);
        external.position(2).limit(5);
        ByteArrayBuffer buffer = new ByteArrayBuffer(external);
        assertSame(external.array(), buffer.data);
        assertEquals(2, buffer.position);
        assertEquals(5, buffer.limit);
        // After the wrap the caller's buffer is back at position 0 with its limit at full
        // capacity.
        assertEquals(0, external.position());
        assertEquals(8, external.limit());

        // array() runs first, so a direct buffer fails there.
        assertThrows(UnsupportedOperationException.class, () -> new ByteArrayBuffer(ByteBuffer.allocateDirect(4)));
    }
}

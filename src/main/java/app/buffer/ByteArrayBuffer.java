/*
 * Exposes a heap byte array as a ByteBuffer on top of the base array buffer, either from a fresh
 * array or by adopting a caller's buffer. Its position and limit are kept in the base fields,
 * while the ByteBuffer is left spanning its whole capacity.
 */
package app.buffer;

import core.ArrayBufferBase;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteArrayBuffer extends ArrayBufferBase implements ByteBufferView {
    public final ByteBuffer byteBuffer;

    public ByteArrayBuffer(int size) {
        super(new byte[size], 0x00000002);

        // ByteBuffer.wrap shares the base array rather than copying it, so writes through either
        // are seen by the other.
        byteBuffer = ByteBuffer.wrap(data);

        ((Buffer) byteBuffer).position(0);
        ((Buffer) byteBuffer).limit(byteBuffer.capacity());
    }

    public ByteArrayBuffer(ByteBuffer externalBuffer) {
        super(externalBuffer.array(), 0x00000000);

        // Only heap-backed buffers are accepted.
        if (externalBuffer.isDirect()) {
            throw new IllegalArgumentException();
        }

        // Take over the caller's position and limit, then open the wrapped buffer to its full capacity.
        byteBuffer = externalBuffer;
        position = externalBuffer.position();
        limit = externalBuffer.limit();

        ((Buffer) externalBuffer).position(0);
        ((Buffer) externalBuffer).limit(externalBuffer.capacity());
    }

    @Override
    public final ByteBuffer getByteBuffer() {
        return byteBuffer;
    }
}

/*
 * Adds access to an underlying ByteBuffer on top of the core buffer handle.
 */
package app.buffer;

import core.BufferHandle;

import java.nio.ByteBuffer;

public interface ByteBufferView extends BufferHandle {
    ByteBuffer getByteBuffer();
}

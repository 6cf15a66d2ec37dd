/*
 * Groups three buffers allocated in one step: primary and secondary of one shared size, and an
 * index buffer sized separately.
 */
package app.buffer;

public final class BufferSet {
    public final ByteArrayBuffer primary;
    public final ByteArrayBuffer secondary;
    public final ByteArrayBuffer index;

    public BufferSet(int currentBufferSize, int idxSize) {
        primary = new ByteArrayBuffer(currentBufferSize);
        secondary = new ByteArrayBuffer(currentBufferSize);
        index = new ByteArrayBuffer(idxSize);
    }
}

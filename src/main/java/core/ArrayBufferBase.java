package core;

/**
 * Buffer over a byte array: position is where the next read starts, limit where the next write
 * goes. Both start at 0, so a new buffer holds no bytes.
 */
public abstract class ArrayBufferBase {
    public final byte[] data;
    // 2 = read-write, 0 = immutable
    public final int access;
    public int position;
    public int limit;

    public ArrayBufferBase(byte[] data, int access) {
        // The array is kept, not copied, so writes through either side are shared.
        this.data = data;
        this.access = access;
    }
}

package core;

/**
 * Marks a buffer handle; it declares no members.
 */
public interface BufferHandle {
}

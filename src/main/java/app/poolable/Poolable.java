package app.poolable;

/**
 * An object an ObjectPool hands out; it declares no members.
 */
public interface Poolable {
}

package app.gesture;

/**
 * The screen a GestureHelper works for.
 */
public interface GestureListener {
}

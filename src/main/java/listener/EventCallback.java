package listener;

/**
 * A marker the app's callbacks implement; it declares nothing.
 */
public interface EventCallback {
}

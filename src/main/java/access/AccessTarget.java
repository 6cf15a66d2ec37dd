package access;

/**
 * A location a field value is set through; it declares no members.
 */
public interface AccessTarget {
}

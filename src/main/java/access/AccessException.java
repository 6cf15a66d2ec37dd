package access;

/**
 * Thrown when a field value cannot be set or read.
 */
public class AccessException extends RuntimeException {
    /**
     * Unchecked, so code on the access path need not declare it.
     */
    public AccessException(String message) {
        super(message);
    }
}

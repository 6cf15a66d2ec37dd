package text;

/**
 * Builds a message: the first part followed by a separator.
 */
public final class MessageBuilder {

    public static StringBuilder start(String first, String separator) {
        // Example: start("a", ", ") holds "a, ", ready for the next part.
        return new StringBuilder(first).append(separator);
    }
}

package util;

public final class StringHelper {

    /** The builder's text followed by both parts. */
    public static String concat(StringBuilder builder, String first, String second) {
        // Also appends into the given builder, which still holds both parts afterwards.
        return builder.append(first).append(second).toString();
    }
}

package codec;

/**
 * Stands for the app's hidden-string decoder. It decodes nothing: the argument comes back unchanged.
 */
public final class StringCodec {

    public static String decode(String text) {
        // Returns text itself, so null comes back as null.
        return text;
    }
}

/*
 * Wraps text in a new StringBuilder that starts with it, ready for appends.
 */
package text;

public final class Strings {

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}

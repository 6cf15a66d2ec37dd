package util;

/**
 * Stands for the app's hidden build string. It decodes nothing: the argument comes back unchanged.
 */
public final class BuildInfo {

    public static String get(String text) {
        // Returns the same reference, so a null argument gives null back.
        return text;
    }
}

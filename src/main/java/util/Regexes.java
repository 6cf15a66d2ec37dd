/*
 * Holds one shared, mutable Pattern slot, null until code assigns it.
 */
package util;

import java.util.regex.Pattern;

public final class Regexes {

    public static Pattern PATTERN;
}

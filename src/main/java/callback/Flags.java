/*
 * One mutable static int, STATE, shared process-wide, zero by default.
 */
package callback;

public final class Flags {

    public static int STATE;
}

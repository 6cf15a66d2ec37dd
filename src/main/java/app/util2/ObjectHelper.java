/*
 * Static helpers for null-safe equality and varargs hashing, delegating to java.util.Objects.
 */
package app.util2;

import java.util.Objects;

public abstract class ObjectHelper {
    public static int hash(Object... objArr) {
        return Objects.hash(objArr);
    }

    public static boolean equal(Object obj, Object obj2) {
        return Objects.equals(obj, obj2);
    }
}

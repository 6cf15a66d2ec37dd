package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null and equality checks the cast files call under this name; each is
 * kotlin.jvm.internal.Intrinsics.
 */
public final class Preconditions {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws NullPointerException with the message when the value is null. */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}

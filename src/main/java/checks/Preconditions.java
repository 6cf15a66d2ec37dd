package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin equality check the cast callbacks call under this name: kotlin.jvm.internal.Intrinsics.
 */
public final class Preconditions {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

/*
 * Supplies the calling thread's ThreadLocalRandom as the Random for RandomProviderBase, so each
 * thread draws from its own generator without shared contention.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

import rng.RandomProviderBase;

public final class ThreadLocalRandomSource extends RandomProviderBase {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}

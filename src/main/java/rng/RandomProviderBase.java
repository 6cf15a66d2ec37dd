package rng;

import java.util.Random;

/**
 * Supplies the Random that random values are drawn from.
 */
public abstract class RandomProviderBase {
    /**
     * Subclasses choose the generator, and callers draw every random value from what this returns.
     */
    public abstract Random getRandom();
}

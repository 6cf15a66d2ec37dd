package app.anim;

/**
 * Base of the navigation indicator's progress transforms: maps an animation fraction to a value.
 */
public abstract class BaseInterpolator {

    /**
     * The argument is the instance that owned the copied transform; nothing reads it.
     */
    public BaseInterpolator(Object owner) {
    }

    /**
     * Neither argument is range-checked here; subclasses decide what they accept.
     */
    public abstract float interpolate(float fraction, float linearWeight);
}

package drawable.animation;

/**
 * A transition of an animated state-list drawable, started and stopped by its subclass.
 */
public abstract class AnimatableBase {

    /**
     * The argument is the kind of the copied transition; nothing reads it.
     */
    public AnimatableBase(int kind) {
    }

    /**
     * Subclasses start and stop their transition through this pair.
     */
    public abstract void start2();

    public abstract void stop2();
}

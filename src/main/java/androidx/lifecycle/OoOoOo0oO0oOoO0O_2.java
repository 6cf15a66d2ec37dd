package androidx.lifecycle;

/**
 * A merged holder; kind 4 is the model loader cache of a Glide model loader registry.
 */
public final class OoOoOo0oO0oOoO0O_2 {

    public final int kind;

    public OoOoOo0oO0oOoO0O_2(int kind) {
        this.kind = kind;
    }
}

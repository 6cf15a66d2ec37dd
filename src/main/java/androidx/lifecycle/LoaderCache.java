package androidx.lifecycle;

/**
 * A merged holder; kind 4 is the model loader cache of a Glide model loader registry.
 */
public final class LoaderCache {

    /**
     * Set once at construction; any int is accepted. Only kind 4 has a described meaning.
     */
    public final int kind;

    public LoaderCache(int kind) {
        this.kind = kind;
    }
}

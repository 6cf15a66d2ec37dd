package model;

/**
 * An entry that carries a fixed type tag given by its subclass.
 */
public abstract class TypedEntry {
    public final int type;

    /**
     * The tag is fixed at construction, each subclass passing its own.
     */
    public TypedEntry(int type) {
        this.type = type;
    }
}

/*
 * Holds one field's description, all fixed at construction, and leaves the two ways of setting a
 * value to subclasses.
 */
package app.reflect.fields;

import access.AccessTarget;

import java.lang.reflect.Type;

/**
 * Describes one field (name, type, class, ordinal, features, format) and how values are set on it.
 */
public abstract class BaseFieldAccessor {
    public final String fieldName;
    public final Type fieldType;
    public final Class fieldClass;
    public final int ordinal;
    public final long features;
    public final String format;
    /**
     * The varargs array is stored as passed, so an array handed in by a caller is shared, not
     * copied.
     */
    public final Object[] references;

    public BaseFieldAccessor(String fieldName, Type fieldType, Class fieldClass, int ordinal, long features, String format, Object... references) {
        this.fieldName = fieldName;
        this.fieldType = fieldType;
        this.fieldClass = fieldClass;
        this.ordinal = ordinal;
        this.features = features;
        this.format = format;
        this.references = references;
    }

    public abstract void setUnsupported(AccessTarget location, Object value);

    public abstract void setIgnored(Object holder, Object value);
}

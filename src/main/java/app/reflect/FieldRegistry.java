package app.reflect;

/**
 * The writer-side field config an AdapterFactory hands out.
 */
public interface FieldRegistry {
}

package app.reflect.fields;

/**
 * A field value handed to a TypeConverter; it declares no members.
 */
public interface ConvertedValue {
}

package app.reflect.fields;

/**
 * What TypeConverter.read returns for a field; it declares no members.
 */
public interface FieldAccessor {
}

/*
 * Empty marker type; TypeConverter.getAdapter returns values of this type.
 */
package app.converter;

public interface ConverterTag {
}

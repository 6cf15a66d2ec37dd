/*
 * Converter contract: read turns a ConvertedValue and Type into a FieldAccessor; write consumes a
 * ConvertedValue.
 */
package app.converter;

import app.reflect.fields.ConvertedValue;
import app.reflect.fields.FieldAccessor;

import java.lang.reflect.Type;

public interface TypeConverter {

    FieldAccessor read(ConvertedValue field, Type type);

    void write(ConvertedValue field);

    ConverterTag getAdapter();

}

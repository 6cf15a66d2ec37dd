/*
 * Contract for building a dispatcher from a reflected type and value class.
 */
package app.converter;

import java.lang.reflect.Type;

public interface AdapterFactory {

    app.task.TaskDispatcher createAdapter(Type type, Class valueCLass);

    void reset();

    app.reflect.FieldRegistry getConfig();
}

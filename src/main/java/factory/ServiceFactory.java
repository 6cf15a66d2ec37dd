/*
 * Makes a new ServiceRef on every call to create.
 */
package factory;

import reflect.ServiceRef;

public final class ServiceFactory {
    public static ServiceRef create() {
        return new ServiceRef();
    }
}

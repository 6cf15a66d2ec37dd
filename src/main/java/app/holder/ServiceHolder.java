/*
 * Holds one ServiceRef, with a shared static instance built from ServiceFactory.create() when the
 * class initializes.
 */
package app.holder;

import reflect.ServiceRef;

import factory.ServiceFactory;

public final class ServiceHolder {
    public static final ServiceHolder instance = new ServiceHolder(ServiceFactory.create());

    public final ServiceRef service;

    public ServiceHolder(ServiceRef v) {
        this.service = v;
    }
}

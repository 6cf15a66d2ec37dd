/*
 * Declares an interface with no methods; DevicePresenter stores one and casts it to Item.
 */
package app.upnp;

public interface DeviceListener {
}

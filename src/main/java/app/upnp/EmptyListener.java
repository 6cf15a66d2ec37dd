package app.upnp;

/**
 * Target of failure notifications dispatched by {@link BaseServiceController}.
 */
public interface EmptyListener {

}

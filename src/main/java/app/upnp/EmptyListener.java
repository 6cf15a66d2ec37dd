package app.upnp;

/**
 * Target of failure notifications dispatched by {@link MainThreadPoster2}.
 */
public interface EmptyListener {

}

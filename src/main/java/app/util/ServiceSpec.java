package app.util;

/**
 * Properties of a crypto service; it declares no members.
 */
public interface ServiceSpec {
}

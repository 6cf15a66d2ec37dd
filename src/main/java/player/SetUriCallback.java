package player;

/**
 * What a renderer reports the result of setting its URI to.
 */
public interface SetUriCallback {
}

package android.support.v4.media.session;

/**
 * The app's merged holder; its role depends on how it is built. Glide keeps it as a model loader
 * factory's throwable-list pool.
 */
public class oOoO0OoO0oOo0oOo_2 {
}

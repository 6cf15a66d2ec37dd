package app.base;

/**
 * The parent of app.base's option classes. Nothing calls a member of that chain, so it declares none.
 */
public abstract class BaseOptions {
}

package oOoO0O0Oo0OoOo0O;

/**
 * The parent of app.base's option classes. Nothing calls a member of that chain, so it declares none.
 */
public abstract class OoOoOo0O0o0oO0o0_2 {
}

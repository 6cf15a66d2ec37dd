package app.base;

import oOoO0O0Oo0OoOo0O.OoOoOo0O0o0oO0o0_2;

/**
 * Empty abstract layer; subclasses inherit everything from the parent options type unchanged.
 */
public abstract class BaseRequestOptions extends OoOoOo0O0o0oO0o0_2 {
}

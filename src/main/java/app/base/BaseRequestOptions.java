/*
 * Abstract base for request option types; it adds no members to BaseOptions.
 */
package app.base;

public abstract class BaseRequestOptions extends BaseOptions {
}

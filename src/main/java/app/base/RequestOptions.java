/*
 * Abstract request options type on top of BaseRequestOptions; it declares no members.
 */
package app.base;

public abstract class RequestOptions extends BaseRequestOptions {
}

package app.call;

/**
 * What a queued call is made for; it declares no members.
 */
public interface CallTarget {
}

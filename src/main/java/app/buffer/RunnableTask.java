/*
 * Marker subtype of Runnable that declares no methods of its own.
 */
package app.buffer;

public interface RunnableTask extends Runnable {}

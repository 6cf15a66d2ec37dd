/*
 * Contract for taking an object with acquire and handing it back with release.
 */
package app.util2;

public interface Semaphore {
    Object acquire();

    boolean release(Object obj);
}

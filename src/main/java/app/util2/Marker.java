/*
 * Empty interface with no members to implement.
 */
package app.util2;

public interface Marker {
}

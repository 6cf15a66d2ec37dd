/*
 * Empty interface; SearchCallback treats a non-null Navigator as a MainActivity when switching
 * pages.
 */
package app.ui;

public interface Navigator {
}

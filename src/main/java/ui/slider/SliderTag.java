/*
 * Empty marker interface with no members for implementers to provide.
 */
package ui.slider;

public interface SliderTag {
}

package app.ui;

/**
 * Receives an animated value together with the factor it is applied against.
 */
public interface AnimationTarget {

    void interpolate(float value, float factor);
}

package app.ui;

/**
 * A view that can be moved to a position.
 */
public interface PositionedView {

    void setPosition(int position);
}

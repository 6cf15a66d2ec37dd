package app.visibility;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behaviour of a view that follows an expandable widget's expanded state.
 */
public abstract class ExpandableBehavior extends CoordinatorLayout.Behavior<View> {

    // The state this behaviour last applied.
    public int currentState;

    /**
     * Applies the dependency's expanded state to child, animated or at once.
     */
    protected abstract boolean onStateChanged(View dependency, View child, boolean expanded, boolean animated);
}

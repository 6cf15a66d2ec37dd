/*
 * Defers one state notification to the next pre-draw pass. The notification is made only if the
 * behavior is still in the state captured at creation.
 */
package app.visibility;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final int expandedState;
    public final ExpandableWidget childState;
    public final View view;

    @Override
    public final boolean onPreDraw() {
        // Removed first, so this runs once even if the view is drawn again.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Only notify if the behavior's state did not change before the first draw.
        if (this.behavior.currentState
                == this.expandedState) {
            ExpandableBehavior behavior = this.behavior;
            View dependency = (View) this.childState;
            ExpandableWidget state = this.childState;
            // childState must be both a View and a FloatingActionButton. The change is reported
            // without animation.
            behavior.onStateChanged(dependency, this.view, ((FloatingActionButton) state).isExpanded(), false);
        }

        // Returning false cancels the current drawing pass, so the frame is drawn again after the
        // state change.
        return false;
    }

    public ExpandPreDrawListener(ExpandableBehavior behavior, View view, int expandedState, ExpandableWidget childState) {
        super();
        this.behavior = behavior;
        this.view = view;
        this.expandedState = expandedState;
        this.childState = childState;
    }
}

/*
 * Shows the target view when a show animation starts, and hides it when a hide animation ends.
 */
package app.visibility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean visible;
    public final View target;

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.visible) {
            target.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.visible) {
            // INVISIBLE keeps the view's layout space, so surrounding views do not shift.
            target.setVisibility(View.INVISIBLE);
        }

    }

    public VisibilityAnimatorListener(boolean visible, View target) {
        super();
        this.visible = visible;
        this.target = target;
    }
}

/*
 * Forwards each animation frame's value, together with a fixed factor, to the target's interpolate
 * method.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class ValueUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationTarget owner;
    public final float factor;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires the animator to produce Float values, as one built with ofFloat does.
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        owner.interpolate(animatedValue, factor);
    }

    public ValueUpdater(AnimationTarget owner, float factor) {
        this.owner = owner;
        this.factor = factor;
    }
}

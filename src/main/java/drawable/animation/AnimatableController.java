package drawable.animation;

import android.graphics.drawable.Animatable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * mode is fixed at construction. A nonzero mode casts, so the animatable must then be an
 * AnimatedVectorDrawableCompat or the call throws ClassCastException.
 */
public final class AnimatableController extends AnimatableBase {

    public final int mode;
    public final Animatable animatable;

    // Mode 0 drives the plain Animatable, any other mode the compat wrapper
    @Override
    public final void start2() {
        switch (mode) {
            case 0:animatable.start();break;
            default:((AnimatedVectorDrawableCompat)animatable).start();break;
        }
    }

    @Override
    public final void stop2() {
        // Stop follows the same mode rule as start2.
        switch (mode) {
            case 0:animatable.stop();break;
            default:((AnimatedVectorDrawableCompat)animatable).stop();break;
        }
    }

    public AnimatableController(Animatable animatableParm, int modeParm) {
        super(0);
        mode = modeParm;
        animatable = animatableParm;
    }
}

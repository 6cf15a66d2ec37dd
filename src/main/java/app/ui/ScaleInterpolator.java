/*
 * Maps an input fraction onto the range 0.4 to 1.0 with a fixed linear formula.
 */
package app.ui;

import android.view.animation.LinearInterpolator;

import app.anim.BaseInterpolator;
import app.pathing.PathNode;

public final class ScaleInterpolator extends BaseInterpolator {

    public ScaleInterpolator() {
        super(null);
    }

    @Override
    public final float interpolate(float fraction, float linearWeight) {
        LinearInterpolator linear = PathNode.LINEAR;
        // The second argument is ignored; for example 0.5 gives 0.5*0.6+0.4 = 0.7, 0 gives 0.4 and
        // 1 gives 1.0.
        return fraction * 0.6f + 0.4f;
    }
}

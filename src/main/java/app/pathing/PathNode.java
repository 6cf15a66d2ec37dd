package app.pathing;

import android.view.animation.LinearInterpolator;

/**
 * Holder of the shared animation interpolators.
 */
public final class PathNode {

    /**
     * One instance shared by every animation that needs a linear curve.
     */
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
}

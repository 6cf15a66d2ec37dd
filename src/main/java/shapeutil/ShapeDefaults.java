package shapeutil;

import com.google.android.material.shape.EdgeTreatment;

/**
 * Defaults of the shape builder in SearchBinding.
 */
public final class ShapeDefaults {

    /**
     * The plain straight edge; material's own factory for it is package-private.
     */
    public static EdgeTreatment defaultEdge() {
        // Returns a new plain edge on every call; nothing is cached here.
        return new EdgeTreatment();
    }
}

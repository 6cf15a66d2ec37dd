/*
 * Copies twelve shape parts out of a SearchBinding builder into final fields, casting each stored
 * Object to its material type. The constructor is the only code, so the model never changes once
 * built.
 */
package shape;

import app.ui.binding.SearchBinding;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;

/**
 * The twelve parts of a shape, built by SearchBinding.build() (material's ShapeAppearanceModel keeps its
 * constructor and fields private). The builder's fields hold them in the order of these fields.
 */
public final class ShapeModel {
    public final CornerTreatment topLeftCorner;
    public final CornerTreatment topRightCorner;
    public final CornerTreatment bottomRightCorner;
    public final CornerTreatment bottomLeftCorner;
    public final CornerSize topLeftCornerSize;
    public final CornerSize topRightCornerSize;
    public final CornerSize bottomRightCornerSize;
    public final CornerSize bottomLeftCornerSize;
    public final EdgeTreatment topEdge;
    public final EdgeTreatment rightEdge;
    public final EdgeTreatment bottomEdge;
    public final EdgeTreatment leftEdge;

    /**
     * Each builder field must hold an object of the cast type, or the constructor throws
     * ClassCastException; a null field passes the cast and leaves that part null.
     */
    public ShapeModel(SearchBinding builder) {
        topLeftCorner = (CornerTreatment) builder.rootLayout;
        topRightCorner = (CornerTreatment) builder.scrollView;
        bottomRightCorner = (CornerTreatment) builder.resultList;
        bottomLeftCorner = (CornerTreatment) builder.historyList;
        // The sizes follow the same clockwise order from the top left as the corner treatments
        // above.
        topLeftCornerSize = (CornerSize) builder.suggestionList;
        topRightCornerSize = (CornerSize) builder.tagList;
        bottomRightCornerSize = (CornerSize) builder.queryInput;
        bottomLeftCornerSize = (CornerSize) builder.clearButton;
        // The edges run top, right, bottom, left.
        topEdge = (EdgeTreatment) builder.statusText;
        rightEdge = (EdgeTreatment) builder.titleLayout;
        bottomEdge = (EdgeTreatment) builder.backButton;
        leftEdge = (EdgeTreatment) builder.searchButton;
    }
}

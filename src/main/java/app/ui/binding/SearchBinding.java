/*
 * The view constructor fills the twelve untyped fields with widgets, while the other two
 * constructors fill them with corner treatments, corner sizes and edge treatments, which build()
 * hands to ShapeModel in one step. Because the fields are Object, each reader must cast to the
 * type that was stored by the constructor that made the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import shape.ShapeModel;

import shapeutil.ShapeDefaults;

import viewbinding.ViewBinding;

// Holds either the views of a layout or the twelve parts of a shape model under construction.
public final class SearchBinding implements ViewBinding {
    /**
     * The fields are Object so each slot can hold either a widget or a shape part. In shape mode
     * the first four are corners and the next four their sizes, ordered top-left, top-right,
     * bottom-right, bottom-left; the last four are the top, right, bottom and left edges.
     */
    public Object rootLayout;
    public Object scrollView;
    public Object resultList;
    public Object historyList;
    public Object suggestionList;
    public Object tagList;
    public Object queryInput;
    public Object clearButton;
    public Object statusText;
    public Object titleLayout;
    public Object backButton;
    public Object searchButton;

    /**
     * Default shape: every corner is a RoundedCornerTreatment with a size of 0, so there is no
     * visible rounding, and every edge comes from ShapeDefaults.defaultEdge().
     */
    public SearchBinding() {
        this.rootLayout = new RoundedCornerTreatment();
        this.scrollView = new RoundedCornerTreatment();
        this.resultList = new RoundedCornerTreatment();
        this.historyList = new RoundedCornerTreatment();
        this.suggestionList = new AbsoluteCornerSize(0.0F);
        this.tagList = new AbsoluteCornerSize(0.0F);
        this.queryInput = new AbsoluteCornerSize(0.0F);
        this.clearButton = new AbsoluteCornerSize(0.0F);
        this.statusText = ShapeDefaults.defaultEdge();
        this.titleLayout = ShapeDefaults.defaultEdge();
        this.backButton = ShapeDefaults.defaultEdge();
        this.searchButton = ShapeDefaults.defaultEdge();
    }

    /**
     * Parameter order is not field order. The EditText goes to queryInput, the first TextView to
     * clearButton, the second TextView to statusText, and the fourth RecyclerView to tagList.
     */
    public SearchBinding(LinearLayout linearLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView, EditText editText, TextView textView, RecyclerView recyclerView2, RecyclerView recyclerView3, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, TextView textView2, RecyclerView recyclerView4) {
        this.rootLayout = linearLayout;
        this.scrollView = nestedScrollView;
        this.resultList = recyclerView;
        this.queryInput = editText;
        this.clearButton = textView;
        this.historyList = recyclerView2;
        this.suggestionList = recyclerView3;
        this.titleLayout = relativeLayout;
        this.backButton = imageView;
        this.searchButton = imageView2;
        this.statusText = textView2;
        this.tagList = recyclerView4;
    }

    /**
     * Takes the model's twelve part references so they can be changed and rebuilt. The defaults
     * set first are all overwritten, so a model with a null part leaves that slot null rather than
     * defaulted.
     */
    public SearchBinding(ShapeModel model) {
        this.rootLayout = new RoundedCornerTreatment();
        this.scrollView = new RoundedCornerTreatment();
        this.resultList = new RoundedCornerTreatment();
        this.historyList = new RoundedCornerTreatment();
        this.suggestionList = new AbsoluteCornerSize(0.0F);
        this.tagList = new AbsoluteCornerSize(0.0F);
        this.queryInput = new AbsoluteCornerSize(0.0F);
        this.clearButton = new AbsoluteCornerSize(0.0F);
        this.statusText = ShapeDefaults.defaultEdge();
        this.titleLayout = ShapeDefaults.defaultEdge();
        this.backButton = ShapeDefaults.defaultEdge();
        this.searchButton = ShapeDefaults.defaultEdge();
        this.rootLayout = model.topLeftCorner;
        this.scrollView = model.topRightCorner;
        this.resultList = model.bottomRightCorner;
        this.historyList = model.bottomLeftCorner;
        this.suggestionList = model.topLeftCornerSize;
        this.tagList = model.topRightCornerSize;
        this.queryInput = model.bottomRightCornerSize;
        this.clearButton = model.bottomLeftCornerSize;
        this.statusText = model.topEdge;
        this.titleLayout = model.rightEdge;
        this.backButton = model.bottomEdge;
        this.searchButton = model.leftEdge;
    }

    /**
     * Only inspects the runtime class of the corner. It returns nothing and changes no state, and
     * a null or other treatment passes through with no effect.
     */
    public static void checkCorner(CornerTreatment corner) {
        if (corner instanceof RoundedCornerTreatment) {
            ((RoundedCornerTreatment) corner).getClass();
        } else if (corner instanceof CutCornerTreatment) {
            ((CutCornerTreatment) corner).getClass();
        }
    }

    @Override
    public final View getRoot() {
        // Valid only for instances from the view constructor. On a default-constructed builder
        // this slot holds a RoundedCornerTreatment, and the cast throws ClassCastException.
        return (LinearLayout) this.rootLayout;
    }

    public final ShapeModel build() {
        return new ShapeModel(this);
    }
}

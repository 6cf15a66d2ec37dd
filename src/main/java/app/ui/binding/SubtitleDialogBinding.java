/*
 * Inflates the subtitle dialog layout, a LinearLayout holding one Slider, and wraps both views.
 * inflate throws a NullPointerException naming the slider id if the layout has no such child.
 * Otherwise it builds the binding with variant 1, which getRoot does not consult.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.slider.Slider;
import com.qianx624.android.tw.R;

import util.PathVisitor;
import viewbinding.ViewBinding;

public final class SubtitleDialogBinding implements ViewBinding {

    public final LinearLayout root;

    @Override
    public View getRoot() {
        switch (variant) {
        default:
            return root;
        }
    }

    public final Slider slider;
    public final int variant;

    public SubtitleDialogBinding(LinearLayout linearLayout, Slider handle, int variant) {
        this.variant = variant;
        this.root = linearLayout;
        this.slider = handle;
    }

    public static SubtitleDialogBinding inflate(LayoutInflater li) {
        // No parent is given, so the root's layout_ attributes are not applied until the view is
        // added somewhere.
        View layoutInflater = li.inflate(R.layout.dialog_subtitle, null, false);

        int id;
        // id is assigned inside the call so that the error path can report which resource was
        // missing.
        Slider slider = (Slider) PathVisitor.findChildViewById(id = R.id.slider, layoutInflater);
        if (slider == null) {
            String missingId = layoutInflater.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout's top element is a LinearLayout.
        return new SubtitleDialogBinding((LinearLayout) layoutInflater, slider, 1);

    }

}

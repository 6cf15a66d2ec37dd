/*
 * Holds the views of a single text-input row, a Material input layout with its edit field inside a
 * LinearLayout root, and builds them from the dialog_push layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qianx624.android.tw.R;

import viewbinding.ViewBinding;

import static app.ui.binding.RequiredView.find;

public final class InputRowBinding implements ViewBinding {
    /**
     * Chooses the root in getRoot; inflate always passes 0, and because that switch has only a
     * default branch, every value yields the same root.
     */
    public final int variant;
    public final LinearLayout root;
    public final TextInputLayout inputLayout;
    public final TextInputEditText editText;

    public InputRowBinding(LinearLayout root, TextInputLayout inputLayout, TextInputEditText editText, int variant) {
        this.variant = variant;
        this.root = root;
        this.inputLayout = inputLayout;
        this.editText = editText;
    }

    /**
     * The push-URL dialog's row; a root that is not a LinearLayout throws ClassCastException.
     */
    public static InputRowBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached to
        // any parent.
        View rootView = inflater.inflate(R.layout.dialog_push, null, false);
        return new InputRowBinding((LinearLayout) rootView, find(rootView, R.id.inputLayout), find(rootView, R.id.editText), 0);
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            default:
                return root;
        }
    }
}

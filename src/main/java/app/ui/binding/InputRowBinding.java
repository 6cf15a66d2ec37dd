package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewbinding.ViewBinding;

/**
 * Binding for a text input row with its Material layout and edit field.
 */
public final class InputRowBinding implements ViewBinding {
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

    @Override
    public final View getRoot() {
        // Every variant value returns the LinearLayout root.
        switch (variant) {
            default:
                return root;
        }
    }
}

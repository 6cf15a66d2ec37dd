/*
 * Holds a control bar's views: a LinearLayout root, a left and a right ImageView and a
 * MaterialButton, all passed in already found. The constructor's second argument becomes leftIcon
 * and its third becomes rightIcon. The lockMode argument is stored as variant, which getRoot
 * ignores, so it always returns root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import viewbinding.ViewBinding;

public final class ControlBarBinding implements ViewBinding {

    public final LinearLayout root;
    public final MaterialButton actionButton;
    public final int variant;

    public final ImageView rightIcon;

    public ControlBarBinding(LinearLayout linearLayout, ImageView leftIcon, ImageView imageView,
            MaterialButton materialButton, int lockMode) {
        variant = lockMode;
        root = linearLayout;
        this.leftIcon = leftIcon;
        rightIcon = imageView;
        actionButton = materialButton;
    }

    @Override
    public View getRoot() {
        switch (variant) {
        default:
            return root;
        }
    }

    public final ImageView leftIcon;
}

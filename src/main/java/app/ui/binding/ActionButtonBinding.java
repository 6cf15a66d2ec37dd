/*
 * Holds the views of an action button: a LinearLayout root, an icon ImageView and a
 * MaterialButton, all handed in already found by the caller. The variant number is only stored,
 * and getRoot returns root whatever its value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import viewbinding.ViewBinding;

public final class ActionButtonBinding implements ViewBinding {

    public final MaterialButton button;
    public final int variant;

    public final ImageView icon;

    public final LinearLayout root;

    @Override
    public View getRoot() {
        switch (variant) {
        default:
            return root;
        }
    }

    public ActionButtonBinding(LinearLayout linearLayout, ImageView imageView, MaterialButton materialButton,
            int param) {
        this.variant = param;
        this.root = linearLayout;
        this.icon = imageView;
        this.button = materialButton;
    }
}

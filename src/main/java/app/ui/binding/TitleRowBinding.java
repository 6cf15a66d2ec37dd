/*
 * Binds a LinearLayout row holding one TextView label, with the layout as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class TitleRowBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout rootLayout;
    public final TextView label;

    public TitleRowBinding(LinearLayout rootLayout, TextView label, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            default:
                // With only a default branch, getRoot returns rootLayout for every variant value.
                return rootLayout;
        }
    }
}

/*
 * Pairs a title and a value TextView passed in by the caller. getRoot returns titleText itself for
 * every variant, so the title view serves as the binding's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class TitleValueBinding implements ViewBinding {

    public final TextView titleText;
    public final int variant;

    public final TextView valueText;

    @Override
    public View getRoot() {
        switch (variant) {
        default:
            return titleText;
        }
    }

    public TitleValueBinding(TextView titleText, TextView valueText, int variant) {
        this.variant = variant;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}

/*
 * Binds the live screen's control panel layout: the root view as a LinearLayout and the view with
 * id input as an EditText.
 */
package controls;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.qianx624.android.tw.R;

import viewbinding.ViewBinding;

import static app.ui.binding.RequiredView.find;

/**
 * Binding of the live screen's control panel; input takes a typed channel number.
 */
public final class ControlPanel implements ViewBinding {
    public final LinearLayout root;
    public final EditText input;

    public ControlPanel(LinearLayout root, EditText input) {
        this.root = root;
        this.input = input;
    }

    public static ControlPanel bind(View rootView) {
        // The cast throws ClassCastException when rootView is not a LinearLayout.
        return new ControlPanel((LinearLayout) rootView, find(rootView, R.id.input));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

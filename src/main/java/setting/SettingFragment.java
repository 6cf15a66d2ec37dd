/*
 * A settings fragment whose view is a bare FrameLayout with a long-press handler of kind 5; the
 * returned binding is a lambda that gives that layout as its root.
 */
package setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.listener.LongClickHandler;
import app.ui2.LazyFragment;

import viewbinding.ViewBinding;

public class SettingFragment extends LazyFragment {

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FrameLayout root = new FrameLayout(layoutInflater.getContext());
        // A long press reloads the sources.
        root.setOnLongClickListener(new LongClickHandler(5, this));
        return () -> root;
    }
}

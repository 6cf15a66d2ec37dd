/*
 * Inflates the history dialog, whose layout root is itself a CustomRecyclerView, so root and
 * recycler refer to the same view object. inflate passes no parent and sets variant to 0, which
 * getRoot does not consult.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.qianx624.android.tw.R;

import viewbinding.ViewBinding;

public final class DialogHistoryBinding implements ViewBinding {

    public static DialogHistoryBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params;
        // whatever later adds the view must supply them.
        View rootView = inflater.inflate(R.layout.dialog_history, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's top element to be a CustomRecyclerView; any other type
        // throws ClassCastException.
        CustomRecyclerView typeCustomRecyclerView = (CustomRecyclerView) rootView;

        // Pass both references to constructor
        return new DialogHistoryBinding(typeCustomRecyclerView, // root
                                        typeCustomRecyclerView, // recycler
                                        0
        );
    }

    public final CustomRecyclerView root;
    public final CustomRecyclerView recycler;
    public final int variant;

    public DialogHistoryBinding(CustomRecyclerView root, CustomRecyclerView recycler, int i) {
        variant = i;
        this.root = root;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        switch (variant) {
        default:
            return this.root;
        }
    }
}

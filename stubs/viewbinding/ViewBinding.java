package viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBinding, which no registry serves: a binding hands out the root
 * view of the layout it holds.
 */
public interface ViewBinding {

    View getRoot();
}

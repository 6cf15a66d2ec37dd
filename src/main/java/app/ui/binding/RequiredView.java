package app.ui.binding;

import android.view.View;

import util.PathVisitor;

/**
 * The lookup of the bind methods, in the order of their arguments: the view with the id under the root,
 * cast to the argument's type. The first missing one stops the bind with its resource name, as
 * DeviceDialogBinding.inflate does.
 */
public final class RequiredView {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View rootView, int id) {
        // PathVisitor takes the id first, then the root.
        View view = PathVisitor.findChildViewById(id, rootView);
        if (view == null) {
            // getResourceName throws Resources.NotFoundException when the id is not a resource at
            // all.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}

package databinding;

import android.view.View;
import android.widget.ProgressBar;

import viewbinding.ViewBinding;

/**
 * Binding of view_progress, whose root is the progress bar itself, so root and progressBar are one
 * object.
 */
public final class ViewProgressBinding implements ViewBinding {
    public final ProgressBar root;
    public final ProgressBar progressBar;

    /**
     * bind passes the same view as both arguments.
     */
    public ViewProgressBinding(ProgressBar root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    /**
     * A root that is not a ProgressBar throws ClassCastException.
     */
    public static ViewProgressBinding bind(View rootView) {
        // No child lookup is needed, because the root is the progress bar.
        ProgressBar progressBar = (ProgressBar) rootView;
        return new ViewProgressBinding(progressBar, progressBar);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

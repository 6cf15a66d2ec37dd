package databinding;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Binding of layout view_progress, whose root is the ProgressBar with id progressBar, so both fields
 * hold the same view.
 */
public final class ViewProgressBinding {
    public final ProgressBar root;
    public final ProgressBar progressBar;

    private ViewProgressBinding(ProgressBar root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    public static ViewProgressBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ProgressBar progressBar = (ProgressBar) rootView;
        return new ViewProgressBinding(progressBar, progressBar);
    }
}

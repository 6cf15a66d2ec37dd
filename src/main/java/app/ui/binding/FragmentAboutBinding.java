package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qianx624.android.tw.R;

import viewbinding.ViewBinding;

/**
 * Holds the views of the about screen, whose layout root is the version text.
 */
public final class FragmentAboutBinding implements ViewBinding {

    public final TextView version;

    /**
     * Takes any text view; only inflate ties it to the about layout.
     */
    public FragmentAboutBinding(TextView version) {
        this.version = version;
    }

    public static FragmentAboutBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a TextView, or the cast throws.
        return new FragmentAboutBinding((TextView) inflater.inflate(R.layout.fragment_about, null, false));
    }

    @Override
    public View getRoot() {
        return version;
    }
}

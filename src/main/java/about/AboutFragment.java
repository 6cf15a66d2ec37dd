package about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.task.BaseTask;
import app.ui.binding.FragmentAboutBinding;

import callback.DefaultCallback;

/**
 * The about screen: the app's version.
 */
public class AboutFragment extends Fragment {

    /**
     * Set on every view creation; a posted step later writes the version text through it.
     */
    public FragmentAboutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAboutBinding.inflate(inflater);
        return binding.getRoot();
    }

    /** The callback of a source reload started here: it reports nothing. */
    public BaseTask getCallback() {
        return new DefaultCallback();
    }
}

package fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The main screen's fragment; activity is the one it is attached to.
 */
public class MainFragment extends Fragment {

    public FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that is not a FragmentActivity throws ClassCastException.
        activity = (FragmentActivity) context;
    }
}

/*
 * Inflates the track dialog layout and shows the adapter's items in a vertical list; the binding
 * is replaced on each view creation.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.DialogTrackBinding;

import com.fongmi.android.tv.ui.adapter.TrackAdapter;

/**
 * The list of the playing item's tracks.
 */
public class TrackFragment extends Fragment {

    public DialogTrackBinding binding;
    /**
     * Made once with the fragment, so each newly created view reuses the same adapter.
     */
    public final TrackAdapter adapter = new TrackAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogTrackBinding.inflate(inflater);
        // RecyclerView lays out nothing without a layout manager; LinearLayoutManager is vertical
        // by default.
        binding.list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.list.setAdapter(adapter);
        return binding.getRoot();
    }
}

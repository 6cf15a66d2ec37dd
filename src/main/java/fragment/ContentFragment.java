package fragment;

import androidx.fragment.app.Fragment;

import com.fongmi.android.tv.ui.adapter.ItemAdapter;

import vod.SiteConfig;

/**
 * The content list: the sites of the VOD config.
 */
public class ContentFragment extends Fragment {

    public final ItemAdapter adapter = new ItemAdapter();

    /** Fills the list with the current sites. */
    public void refresh() {
        // Appends, so items already in the adapter stay.
        adapter.items.addAll(SiteConfig.instance.getSites());
        // A whole-list refresh, since the range that was added is not tracked.
        adapter.notifyDataSetChanged();
    }
}

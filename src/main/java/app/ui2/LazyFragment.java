/*
 * Base fragment that builds its view from a subclass binding and calls loadData at most once, on
 * whichever comes first: resuming while marked user-visible, or being marked visible while
 * resumed. onViewCreated calls the onVisible and onLazyLoad hooks each time a view is created.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import viewbinding.ViewBinding;

public abstract class LazyFragment extends Fragment {

    /**
     * Set after the first loadData call and never cleared here, so each instance loads once.
     */
    public boolean loaded;

    public abstract ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public void loadData() {
    }

    public boolean isEnabled() {
        return true;
    }

    // Data is loaded only once
    @Override
    public final void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !this.loaded) {
            loadData();
            this.loaded = true;
        }
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // A load on becoming visible happens only once the fragment is resumed.
        if (visible && isResumed() && !this.loaded) {
            loadData();
            this.loaded = true;
        }
    }

    public void onVisible() {
    }

    public void onLazyLoad() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onVisible();
        onLazyLoad();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The root of the binding built by the subclass becomes the fragment's view.
        return createBinding(layoutInflater, viewGroup).getRoot();
    }
}

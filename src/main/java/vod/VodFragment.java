/*
 * Builds the VOD home in code: a horizontal tab strip above a pager of TypeFragment pages, with an
 * empty view, a spinner and a row of buttons at the bottom end, all gathered into a
 * FabPanelBinding. The tab strip and the pager adapter share typeAdapter, so its items set both
 * the page count and the type id each page gets. onLazyLoad observes the activity-scoped
 * SiteViewModel, and the result field is what the "home" page reads.
 */
package vod;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.session.PeerScan;

import app.ui.binding.FabPanelBinding;
import app.ui.media.TaggedCallback;
import app.ui2.LazyFragment;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.model.SiteViewModel;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.KeepActivity;
import com.fongmi.android.tv.ui.adapter.ItemAdapter;
import com.fongmi.android.tv.ui.custom.CustomViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qianx624.android.tw.R;

import databinding.ViewProgressBinding;

import viewbinding.ViewBinding;

/**
 * The VOD home: the category tabs of the home site's answer, which its activity asks for, above
 * their pages; a tapped tab shows its page. At the bottom end, the play button opens the push
 * dialog, which plays a typed URL; the buttons beside it open the search, history and kept-videos
 * screens.
 */
public class VodFragment extends LazyFragment {

    /**
     * Set by createBinding; setPage goes through its pager, so setPage needs the view to be built
     * first.
     */
    public FabPanelBinding binding;
    public final ItemAdapter typeAdapter = new ItemAdapter();
    /**
     * Never assigned in this class; the "home" TypeFragment reads it, so it must be set before
     * that page loads.
     */
    public Result result;

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Context context = layoutInflater.getContext();
        CoordinatorLayout root = new CoordinatorLayout(context);
        CustomViewPager pager = new CustomViewPager(context, null);
        // The pager needs a view id so its FragmentStatePagerAdapter can attach and restore the
        // child page fragments.
        pager.setId(R.id.typePager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen, and pages next to
        // it stay started.
        pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Each tab item is cast to the bean Class type, so typeAdapter must hold only
                // those. For example, position 2 builds a page for the third tab's type id.
                return TypeFragment.newInstance(((com.fongmi.android.tv.bean.Class) typeAdapter.items.get(position)).getTypeId());
            }

            @Override
            public int getCount() {
                // The page count follows the tab count, so pages exist only once tabs are loaded.
                return typeAdapter.getItemCount();
            }
        });
        RecyclerView tabs = new RecyclerView(context);
        tabs.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tabs.setAdapter(typeAdapter);
        typeAdapter.onClick = type -> {
            // Records the tapped tab's index as the active one, then moves the pager there.
            // indexOf gives -1 for an item that is not in the list.
            typeAdapter.activated = typeAdapter.items.indexOf(type);
            setPage(typeAdapter.activated);
        };
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(tabs);
        // A height of 0 with weight 1 makes the pager take all the height left below the tabs.
        column.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        View empty = new TextView(context);
        // Starts hidden, so only the column and the spinner show at first.
        empty.setVisibility(View.GONE);
        ProgressBar progress = new ProgressBar(context);
        FloatingActionButton push = new FloatingActionButton(context);
        push.setImageResource(R.drawable.ic_placeholder);
        push.setContentDescription(getString(R.string.push));
        // The PeerScan is built with this fragment and not kept here.
        push.setOnClickListener(v -> new PeerScan(this));
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(push);
        buttons.addView(button(context, R.string.search, CollectActivity.class));
        buttons.addView(button(context, R.string.history, HistoryActivity.class));
        buttons.addView(button(context, R.string.kept, KeepActivity.class));
        CoordinatorLayout.LayoutParams corner = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the button row to the bottom end corner of the CoordinatorLayout.
        corner.gravity = Gravity.BOTTOM | Gravity.END;
        root.addView(column);
        root.addView(empty);
        root.addView(progress);
        root.addView(buttons, corner);
        // Only the push button, empty view, pager, progress and tabs are bound; the other slots
        // are null, so reading those slots from this binding gives null.
        return binding = new FabPanelBinding(root, null, null, null, null, push, null, empty, pager, ViewProgressBinding.bind(progress), null, null, null, null, null, null, null, tabs);
    }

    /** A button, showing its word, that opens the screen. */
    private Button button(Context context, int word, Class<?> screen) {
        Button button = new Button(context);
        button.setText(word);
        // The intent is built with the inflater's context and started through the fragment.
        button.setOnClickListener(v -> startActivity(new Intent(context, screen)));
        return button;
    }

    @Override
    public void onLazyLoad() {
        // Scoped to the activity, unlike TypeFragment's view model, so this fragment sees the
        // result its activity asks for.
        new ViewModelProvider(requireActivity()).get(SiteViewModel.class).result.observe(getViewLifecycleOwner(), new TaggedCallback(0, this));
    }

    public void setPage(int page) {
        binding.pager.setCurrentItem(page);
    }
}

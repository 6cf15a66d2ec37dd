/*
 * Shows one category's videos in a vertical list. newInstance puts the type id into the arguments
 * bundle, and loadData reads it back. For "home", loadData reuses the parent VodFragment's stored
 * result; for any other id it asks this fragment's own SiteViewModel for page "1" of that
 * category. onLazyLoad subscribes to that view model's result through a TaggedCallback, and
 * onResult appends each answer's list to the adapter.
 */
package vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.media.TaggedCallback;
import app.ui2.LazyFragment;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.model.SiteViewModel;
import com.fongmi.android.tv.ui.adapter.ItemAdapter;
import com.fongmi.android.tv.ui.adapter.VodAdapter;

import viewbinding.ViewBinding;

/**
 * One category page of the VOD home: the videos of its answer, asked for the page's type as it
 * shows; the home type's are those of the home answer.
 */
public class TypeFragment extends LazyFragment {

    /**
     * Created once with the fragment, so the list built in createBinding and the later onResult
     * calls share the same adapter.
     */
    public final ItemAdapter adapter = new VodAdapter();

    public static TypeFragment newInstance(String typeId) {
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        TypeFragment fragment = new TypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        RecyclerView list = new RecyclerView(layoutInflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // The list itself is the binding's root view.
        return () -> list;
    }

    @Override
    public void onLazyLoad() {
        // Scoped to this fragment, the same owner loadData uses, so a category's answer reaches
        // only its own page.
        new ViewModelProvider(this).get(SiteViewModel.class).result.observe(getViewLifecycleOwner(), new TaggedCallback(14, this));
    }

    @Override
    public void loadData() {
        String typeId = requireArguments().getString("typeId");
        // The home page makes no request and reads the parent's cached result, so the parent must
        // be a VodFragment whose result is already set.
        if ("home".equals(typeId)) onResult(((VodFragment) getParentFragment()).result);
        else new ViewModelProvider(this).get(SiteViewModel.class).categoryContent(typeId, "1");
    }

    public void onResult(Result result) {
        // Appends instead of replacing, so each answer adds to what the list already shows.
        adapter.addAll(result.getList());
    }
}

package com.fongmi.android.tv.ui.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityDetailBinding;
import app.ui.media.TaggedCallback;
import app.ui2.BaseActivity;

import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.model.SiteViewModel;
import com.fongmi.android.tv.ui.adapter.ItemAdapter;

import java.util.List;

import viewbinding.ViewBinding;

/**
 * A video's detail screen, opened with the extras key (site), id, name, pic and mark; it shows the
 * site's answer its model receives.
 */
public class DetailActivity extends BaseActivity {

    public ActivityDetailBinding binding;
    public final ItemAdapter flagAdapter = new ItemAdapter();
    public final ItemAdapter episodeAdapter = new ItemAdapter();
    public History history;

    @Override
    public ViewBinding getBinding() {
        return binding = ActivityDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        list((RecyclerView) binding.flag, flagAdapter);
        list((RecyclerView) binding.episode, episodeAdapter);
        new ViewModelProvider(this).get(SiteViewModel.class).result.observe(this, new TaggedCallback(12, this));
    }

    private void list(RecyclerView view, ItemAdapter adapter) {
        view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        view.setAdapter(adapter);
    }

    /** The history key: the site key and the video id. */
    public String getHistoryKey() {
        return getIntent().getStringExtra("key") + "@@@" + getIntent().getStringExtra("id");
    }

    /** Shows text, put into the string resId when it is not 0; an empty text hides the view. */
    public void setText(TextView view, int resId, String text) {
        view.setText(resId == 0 ? text : getString(resId, text));
        view.setVisibility(TextUtils.isEmpty(text) ? TextView.GONE : TextView.VISIBLE);
    }

    /** Activates the flag of that name (else the first) and shows its episodes. */
    public void selectFlag(String name) {
        List<Flag> flags = flagAdapter.items;
        flagAdapter.activated = 0;
        for (int i = 0; i < flags.size(); i++) {
            if (flags.get(i).getFlag().equals(name)) flagAdapter.activated = i;
        }
        episodeAdapter.addAll(flags.get(flagAdapter.activated).getEpisodes());
    }
}

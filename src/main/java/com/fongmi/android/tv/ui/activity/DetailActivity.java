package com.fongmi.android.tv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityDetailBinding;
import app.ui.media.TaggedCallback;
import app.ui2.BaseActivity;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.model.SiteViewModel;
import com.fongmi.android.tv.ui.adapter.ItemAdapter;

import java.util.List;

import viewbinding.ViewBinding;

/**
 * A video's detail screen, opened with the extras key (site), id, name, pic and mark; it asks the
 * site for the detail and shows the answer its model receives. A tapped flag shows its episodes, a
 * tapped episode plays.
 */
public class DetailActivity extends BaseActivity {

    public ActivityDetailBinding binding;
    public final ItemAdapter flagAdapter = new ItemAdapter();
    public final ItemAdapter episodeAdapter = new ItemAdapter();
    public History history;

    public static void start(Context context, String key, String id, String name, String pic) {
        context.startActivity(new Intent(context, DetailActivity.class).putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic));
    }

    @Override
    public ViewBinding getBinding() {
        return binding = ActivityDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        list((RecyclerView) binding.flag, flagAdapter);
        list((RecyclerView) binding.episode, episodeAdapter);
        flagAdapter.onClick = flag -> selectFlag(((Flag) flag).getFlag());
        episodeAdapter.onClick = episode -> VideoActivity.start(this, getIntent().getStringExtra("key"), ((Episode) episode).url, history.getVodName(), history.getVodPic());
        SiteViewModel model = new ViewModelProvider(this).get(SiteViewModel.class);
        model.result.observe(this, new TaggedCallback(12, this));
        model.detailContent(getIntent().getStringExtra("key"), getIntent().getStringExtra("id"));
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

package com.fongmi.android.tv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.CallbackTask;
import app.listener.LiveRunnable;
import app.player.Players;
import app.task.TaskDispatcher;
import app.ui.binding.PlayerBinding;
import app.ui2.BaseActivity;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.ui.adapter.ItemAdapter;

import java.util.ArrayList;

import permission.PermissionTask;
import state.Globals;
import viewbinding.ViewBinding;

public class LiveActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public PlayerBinding binding;
    public Players players;
    public final ItemAdapter groupAdapter = new ItemAdapter();
    public final ItemAdapter channelAdapter = new ItemAdapter();

    /** Runs after typed input, once the keyboard has closed: the control panel goes. */
    public final Runnable delayTask = new LiveRunnable(this, 2);

    @Override
    public ViewBinding getBinding() {
        return binding = PlayerBinding.inflate(getLayoutInflater());
    }

    /** The live config is loaded: the home source's channels load next. */
    public void onLoaded() {
        new ViewModelProvider(this).get(PermissionTask.class).getLive(Globals.liveConfig.getHome());
    }

    /**
     * Loads the live config, the stored one when none is set (then onLoaded), starts the playback
     * service and shows the info. The loaded live's groups fill one list, the picked group's
     * channels (the first group's at the start) the other; a tapped channel plays.
     */
    @Override
    public void initViews() {
        players = new Players(this);
        binding.videoView.setPlayer(players.exoPlayer);
        list(binding.listView, groupAdapter).onClick = group -> channelAdapter.addAll(((Group) group).getChannel());
        list(binding.sideList, channelAdapter).onClick = channel -> play((Channel) channel);
        new ViewModelProvider(this).get(PermissionTask.class).live.observe(this, live -> {
            groupAdapter.addAll(live.getGroups());
            channelAdapter.addAll(live.getGroups().isEmpty() ? new ArrayList() : live.getGroups().get(0).getChannel());
        });
        if (Globals.liveConfig.config == null) Globals.liveConfig.setConfig(Config.live());
        App.execute(new TaskDispatcher(Globals.liveConfig, new CallbackTask(0, this), 13));
        App.post(new LiveRunnable(this, 1));
        App.post(new LiveRunnable(this, 4));
    }

    private ItemAdapter list(RecyclerView view, ItemAdapter adapter) {
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(adapter);
        return adapter;
    }

    /** Plays the channel's current line and shows the info. */
    public void play(Channel channel) {
        players.play(channel.getCurrent());
        updateInfo();
    }

    /** The info overlay shows for five seconds. */
    public void updateInfo() {
        binding.contentHolder.getRoot().setVisibility(View.VISIBLE);
        App.post(new LiveRunnable(this, 0), 5000);
    }

    public void hideInfo() {
        binding.contentHolder.getRoot().setVisibility(View.GONE);
    }

    public void hideControl() {
        binding.control.getRoot().setVisibility(View.GONE);
    }

    /** Typed input goes into the control panel's input; then the keyboard closes. */
    public void onInput(String text) {
        binding.control.input.setText(text);
        App.post(new LiveRunnable(this, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        players.exoPlayer.release();
    }
}

package com.fongmi.android.tv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.listener.CallbackTask;
import app.listener.LiveRunnable;
import app.task.TaskDispatcher;
import app.ui.binding.PlayerBinding;
import app.ui2.BaseActivity;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;

import permission.PermissionTask;
import state.Globals;
import viewbinding.ViewBinding;

public class LiveActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public PlayerBinding binding;

    /** Runs after typed input, once the keyboard has closed: the control panel goes. */
    public final Runnable delayTask = new LiveRunnable(this, 2);

    @Override
    public ViewBinding getBinding() {
        return binding = PlayerBinding.inflate(getLayoutInflater());
    }

    /** The live config is loaded: the home source's channels load next. */
    public void onLoaded() {
        new ViewModelProvider(this).get(PermissionTask.class).getLive(Globals.liveConfig.oOoOo0O0Oo0o0OoO());
    }

    /**
     * Loads the live config, the stored one when none is set (then onLoaded), starts the playback
     * service and shows the info.
     */
    @Override
    public void initViews() {
        if (Globals.liveConfig.config == null) Globals.liveConfig.oOoOoOo0oOo0o0oO(Config.live());
        App.execute(new TaskDispatcher(Globals.liveConfig, new CallbackTask(0, this), 13));
        App.post(new LiveRunnable(this, 1));
        App.post(new LiveRunnable(this, 4));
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
}

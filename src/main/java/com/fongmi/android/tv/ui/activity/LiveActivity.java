package com.fongmi.android.tv.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.PlayerBinding;
import app.ui2.BaseActivity;

import permission.PermissionTask;
import state.Globals;
import viewbinding.ViewBinding;

public class LiveActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public PlayerBinding binding;

    @Override
    public ViewBinding getBinding() {
        return binding = PlayerBinding.inflate(getLayoutInflater());
    }

    /** The live config is loaded: the home source's channels load next. */
    public void onLoaded() {
        new ViewModelProvider(this).get(PermissionTask.class).getLive(Globals.liveConfig.oOoOo0O0Oo0o0OoO());
    }
}

package com.fongmi.android.tv.ui.activity;

import app.ui.binding.VideoDetailBinding;
import app.ui2.BaseActivity;

import settings.DanmakuSettings;
import viewbinding.ViewBinding;

public class VideoActivity extends BaseActivity {

    public VideoDetailBinding binding;
    public DanmakuSettings danmakuSettings = new DanmakuSettings();

    @Override
    public ViewBinding getBinding() {
        return binding = VideoDetailBinding.inflate(getLayoutInflater());
    }
}

package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;

import androidx.media3.ui.PlayerView;

import app.ui.binding.VideoDetailBinding;
import app.ui2.BaseActivity;

import host.ActivityHost;

import settings.DanmakuSettings;
import viewbinding.ViewBinding;

public class VideoActivity extends BaseActivity implements ActivityHost {

    public VideoDetailBinding binding;
    public DanmakuSettings danmakuSettings = new DanmakuSettings();

    /**
     * Opens the player for one item: key names its source, id the item to play.
     */
    public static void start(Activity activity, String key, String id, String name, String pic) {
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic));
    }

    @Override
    public ViewBinding getBinding() {
        return binding = VideoDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * The player's subtitles take the size, in sp.
     */
    @Override
    public void setSubtitle(int size) {
        ((PlayerView) binding.bottomContainer).getSubtitleView().setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}

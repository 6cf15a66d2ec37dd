package com.fongmi.android.tv.ui.activity;

import android.widget.FrameLayout;

import app.ui2.BaseActivity;

import viewbinding.ViewBinding;

public class VideoActivity extends BaseActivity {

    @Override
    public ViewBinding getBinding() {
        FrameLayout root = new FrameLayout(this);
        return () -> root;
    }
}

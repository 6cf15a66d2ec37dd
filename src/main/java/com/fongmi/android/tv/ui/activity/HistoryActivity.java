package com.fongmi.android.tv.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BaseActivity;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.adapter.HistoryListener;
import com.fongmi.android.tv.ui.adapter.RecordAdapter;

import viewbinding.ViewBinding;

/**
 * The watched videos: the stored histories.
 */
public class HistoryActivity extends BaseActivity implements HistoryListener {

    public final RecordAdapter adapter = new RecordAdapter(this);

    @Override
    public ViewBinding getBinding() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return () -> list;
    }

    @Override
    public void initViews() {
        adapter.addAll(History.get());
    }
}

package com.fongmi.android.tv.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BaseActivity;

import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.adapter.KeepListener;
import com.fongmi.android.tv.ui.adapter.RecordAdapter;

import viewbinding.ViewBinding;

/**
 * The kept videos: the stored keeps of VOD type (0; live channels are 1).
 */
public class KeepActivity extends BaseActivity implements KeepListener {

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
        adapter.addAll(AppDatabase.get().getKeepDao().findByType(0));
    }
}

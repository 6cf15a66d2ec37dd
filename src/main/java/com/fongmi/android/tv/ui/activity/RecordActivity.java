/*
 * Builds a plain vertical list as the screen's content and fills it with whatever records the
 * subclass returns.
 */
package com.fongmi.android.tv.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BaseActivity;

import com.fongmi.android.tv.ui.adapter.RecordAdapter;

import java.util.List;

import viewbinding.ViewBinding;

/**
 * A screen that lists its stored records.
 */
public abstract class RecordActivity extends BaseActivity {

    /**
     * Given this activity as its listener, so the adapter can pick the row handler by the
     * activity's interface.
     */
    public final RecordAdapter adapter = new RecordAdapter(this);

    public abstract List<?> getRecords();

    @Override
    public ViewBinding getBinding() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return () -> list;
    }

    @Override
    public void initViews() {
        // addAll clears the adapter first, so running this again shows the records once rather
        // than twice.
        adapter.addAll(getRecords());
    }
}

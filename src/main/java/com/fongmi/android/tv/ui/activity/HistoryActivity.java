/*
 * Lists the stored histories through RecordActivity; as a HistoryListener, it makes each row's
 * long-press handler take code 1.
 */
package com.fongmi.android.tv.ui.activity;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.adapter.HistoryListener;

import java.util.List;

/**
 * The watched videos: the stored histories.
 */
public class HistoryActivity extends RecordActivity implements HistoryListener {

    @Override
    public List<History> getRecords() {
        return History.get();
    }
}

package com.fongmi.android.tv.ui.activity;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.adapter.KeepListener;

import java.util.List;

/**
 * The kept videos: the stored keeps of VOD type (0; live channels are 1).
 */
public class KeepActivity extends RecordActivity implements KeepListener {

    @Override
    public List<Keep> getRecords() {
        return AppDatabase.get().getKeepDao().findByType(0);
    }
}

/*
 * Builds and binds the SQL UPDATE for one Live row, keyed by name, for an EntityUpdater base. The
 * variant picks OR REPLACE (0) or OR ABORT (any other value) in createQuery. bind casts the
 * incoming Object to Live and passes it to bindLive, which fills four placeholders.
 */
package app.dao;

import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.db.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import room.EntityUpdater;

public final class LiveUpdateAdapter extends EntityUpdater {
    /**
     * Chosen at construction and read only by the switches below.
     */
    public final int variant;

    public LiveUpdateAdapter(AppDatabase appDatabase, int variant) {
        super(appDatabase, 0);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "UPDATE OR REPLACE `Live` SET `name` = ?,`boot` = ?,`pass` = ? WHERE `name` = ?";
            default:
                return "UPDATE OR ABORT `Live` SET `name` = ?,`boot` = ?,`pass` = ? WHERE `name` = ?";
        }
    }

    /**
     * Binds name at position 1 and again at position 4 for the WHERE, so the row is found by its
     * current name and keeps it. boot and pass go to positions 2 and 3.
     */
    public void bindLive(SupportSQLiteStatement supportStatement, Live live) {
        switch (this.variant) {
            case 0:
                if (live.getName() == null) {
                    supportStatement.bindNull(1);
                } else {
                    supportStatement.bindString(1, live.getName());
                }
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false: a Live with boot true and pass false binds 1 and 0.
                supportStatement.bindLong(2, live.isBoot() ? 1L : 0L);
                supportStatement.bindLong(3, live.isPass() ? 1L : 0L);
                // If name is null, the WHERE compares against NULL, which is never true, so no row
                // is updated.
                if (live.getName() == null) {
                    supportStatement.bindNull(4);
                    return;
                } else {
                    supportStatement.bindString(4, live.getName());
                    return;
                }
            default:
                if (live.getName() == null) {
                    supportStatement.bindNull(1);
                } else {
                    supportStatement.bindString(1, live.getName());
                }
                supportStatement.bindLong(2, live.isBoot() ? 1L : 0L);
                supportStatement.bindLong(3, live.isPass() ? 1L : 0L);
                if (live.getName() == null) {
                    supportStatement.bindNull(4);
                    return;
                } else {
                    supportStatement.bindString(4, live.getName());
                    return;
                }
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        switch (this.variant) {
            case 0:
                bindLive(supportStatement, (Live) obj);
                return;
            default:
                bindLive(supportStatement, (Live) obj);
                return;
        }
    }
}

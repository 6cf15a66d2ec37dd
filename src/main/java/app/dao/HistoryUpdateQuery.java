package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.db.AppDatabase;

import room.EntityUpdater;

/**
 * Updates a History row matched by its key. Variant 0 uses OR REPLACE, other values use OR ABORT.
 */
public final class HistoryUpdateQuery extends EntityUpdater {
    public final int variant;

    public HistoryUpdateQuery(AppDatabase appDatabase, int i) {
        super(appDatabase, 0);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "UPDATE OR REPLACE `History` SET `key` = ?,`vodName` = ?,`vodPic` = ?,`vodRemarks` = ?,`cid` = ? WHERE `key` = ?";
            default:
                return "UPDATE OR ABORT `History` SET `key` = ?,`vodName` = ?,`vodPic` = ?,`vodRemarks` = ?,`cid` = ? WHERE `key` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        History history = (History) obj;
        if (history.getKey() == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, history.getKey());
        }
        if (history.getVodName() == null) {
            supportStatement.bindNull(2);
        } else {
            supportStatement.bindString(2, history.getVodName());
        }
        if (history.getVodPic() == null) {
            supportStatement.bindNull(3);
        } else {
            supportStatement.bindString(3, history.getVodPic());
        }
        if (history.getVodRemarks() == null) {
            supportStatement.bindNull(4);
        } else {
            supportStatement.bindString(4, history.getVodRemarks());
        }
        supportStatement.bindLong(5, (long) history.getCid());
        if (history.getKey() == null) {
            supportStatement.bindNull(6);
        } else {
            supportStatement.bindString(6, history.getKey());
        }
    }
}

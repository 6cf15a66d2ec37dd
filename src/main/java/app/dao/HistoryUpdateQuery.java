/*
 * Builds and binds the History update for Room: createQuery picks the conflict clause from
 * variant, and bind fills the five SET values through InsertAdapter.bindHistory, then the WHERE
 * key. The same key goes to the first SET value and the WHERE clause, so the key column is
 * rewritten with its own value.
 */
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

    public HistoryUpdateQuery(AppDatabase appDatabase, int variant) {
        super(appDatabase, 0);
        this.variant = variant;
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
        // Parameters 1 to 5 are the SET columns in the same order as the History insert, so the
        // shared binder fits both statements.
        InsertAdapter.bindHistory(supportStatement, history);
        // Parameter 6 is the WHERE key; a null key binds NULL, and in SQL `key` = NULL matches no
        // row, so nothing is updated.
        if (history.getKey() == null) {
            supportStatement.bindNull(6);
        } else {
            supportStatement.bindString(6, history.getKey());
        }
    }
}

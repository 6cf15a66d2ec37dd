/*
 * Builds and fills the SQL UPDATE that rewrites one Keep row, matched by its text key, for an
 * EntityUpdater base. createQuery picks the conflict clause from the variant. bind casts each
 * entity to Keep and passes it to bindKeep, which fills the eight placeholders so that positions
 * match the column order in the query.
 */
package app.dao;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.db.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import room.EntityUpdater;

public final class KeepUpdateAdapter extends EntityUpdater {
    /**
     * Set once in the constructor: 0 yields UPDATE OR REPLACE, and any other value yields UPDATE
     * OR ABORT.
     */
    public final int variant;

    public KeepUpdateAdapter(AppDatabase appDatabase, int variant) {
        super(appDatabase, 0);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE lets SQLite delete rows that clash with the new key before it writes. OR
        // ABORT makes the statement fail instead, and the statement's changes are undone.
        switch (this.variant) {
            case 0:
                return "UPDATE OR REPLACE `Keep` SET `key` = ?,`siteName` = ?,`vodName` = ?,`vodPic` = ?,`createTime` = ?,`type` = ?,`cid` = ? WHERE `key` = ?";
            default:
                return "UPDATE OR ABORT `Keep` SET `key` = ?,`siteName` = ?,`vodName` = ?,`vodPic` = ?,`createTime` = ?,`type` = ?,`cid` = ? WHERE `key` = ?";
        }
    }

    /**
     * Positions 1 to 7 follow key, siteName, vodName, vodPic, createTime, type and cid, and
     * position 8 is the WHERE key. Null text fields become SQL NULL rather than reaching
     * bindString.
     */
    public void bindKeep(SupportSQLiteStatement supportStatement, Keep keep) {
        switch (this.variant) {
            case 0:
                if (keep.getKey() == null) {
                    supportStatement.bindNull(1);
                } else {
                    supportStatement.bindString(1, keep.getKey());
                }
                if (keep.getSiteName() == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, keep.getSiteName());
                }
                if (keep.getVodName() == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, keep.getVodName());
                }
                if (keep.getVodPic() == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, keep.getVodPic());
                }
                // createTime and cid go to bindLong as they are, while the int type is widened to
                // long.
                supportStatement.bindLong(5, keep.getCreateTime());
                supportStatement.bindLong(6, (long) keep.getType());
                supportStatement.bindLong(7, keep.getCid());
                // The WHERE key repeats the SET key, so the row keeps its key. If key is null,
                // `key` = NULL is never true in SQL, so no row is updated.
                if (keep.getKey() == null) {
                    supportStatement.bindNull(8);
                    return;
                } else {
                    supportStatement.bindString(8, keep.getKey());
                    return;
                }
            default:
                if (keep.getKey() == null) {
                    supportStatement.bindNull(1);
                } else {
                    supportStatement.bindString(1, keep.getKey());
                }
                if (keep.getSiteName() == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, keep.getSiteName());
                }
                if (keep.getVodName() == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, keep.getVodName());
                }
                if (keep.getVodPic() == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, keep.getVodPic());
                }
                supportStatement.bindLong(5, keep.getCreateTime());
                supportStatement.bindLong(6, (long) keep.getType());
                supportStatement.bindLong(7, keep.getCid());
                if (keep.getKey() == null) {
                    supportStatement.bindNull(8);
                    return;
                } else {
                    supportStatement.bindString(8, keep.getKey());
                    return;
                }
        }
    }

    /**
     * The cast to Keep throws ClassCastException for any other type before binding starts.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        switch (this.variant) {
            case 0:
                bindKeep(supportStatement, (Keep) obj);
                return;
            default:
                bindKeep(supportStatement, (Keep) obj);
                return;
        }
    }
}

/*
 * Inserts History or Live rows for Room: variant chooses both the SQL from createQuery and the
 * binder that bind uses, so the two must agree for a given adapter. bindHistory is static and also
 * serves the History update, whose first five parameters are the same columns. Null strings bind
 * NULL, while numbers and booleans always bind a value.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.db.AppDatabase;

/**
 * Inserts a row, numbered by table in alphabetical order: variant 2 is History and 4 (any other
 * value) is Live. OR IGNORE makes a clashing key return -1 instead of failing.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    public final int variant;

    public InsertAdapter(AppDatabase appDatabase, int variant) {
        super(appDatabase);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Any variant other than 2 falls to Live, so an unexpected value inserts into Live rather
        // than failing.
        switch (this.variant) {
            case 2:
                return "INSERT OR IGNORE INTO `History` (`key`,`vodName`,`vodPic`,`vodRemarks`,`cid`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `Live` (`name`,`boot`,`pass`) VALUES (?,?,?)";
        }
    }

    /** Binds the five History columns, in table order, to parameters 1 to 5. */
    public static void bindHistory(SupportSQLiteStatement supportStatement, History history) {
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
        // cid is a primitive, so it is never NULL; it is widened to long because SQLite integers
        // are bound as long.
        supportStatement.bindLong(5, (long) history.getCid());
    }

    public void bindLive(SupportSQLiteStatement supportStatement, Live live) {
        if (live.getName() == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, live.getName());
        }
        // SQLite has no boolean type, so boot and pass are stored as 1 for true and 0 for false.
        supportStatement.bindLong(2, live.isBoot() ? 1L : 0L);
        supportStatement.bindLong(3, live.isPass() ? 1L : 0L);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        // Must switch on the same values as createQuery: with variant 2 a Live object would throw
        // ClassCastException at the History cast, and the reverse likewise.
        switch (this.variant) {
            case 2:
                bindHistory(supportStatement, (History) obj);
                return;
            default:
                bindLive(supportStatement, (Live) obj);
                return;
        }
    }
}

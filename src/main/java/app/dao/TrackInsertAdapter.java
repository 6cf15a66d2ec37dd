package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.db.AppDatabase;

/**
 * Inserts a Track row. Variant 0 uses OR REPLACE; other values use OR IGNORE, which returns -1 for
 * a clashing id. An id of 0 is bound as NULL so SQLite assigns the next id.
 */
public final class TrackInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int variant;

    public TrackInsertAdapter(AppDatabase appDatabase, int variant) {
        super(appDatabase);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // nullif turns an id of 0 into NULL so SQLite generates one. For example, id 0
                // gets the next rowid, while id 7 stays 7.
                return "INSERT OR REPLACE INTO `Track` (`id`,`key`) VALUES (nullif(?, 0),?)";
            default:
                return "INSERT OR IGNORE INTO `Track` (`id`,`key`) VALUES (nullif(?, 0),?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        Track track = (Track) obj;
        // The int id is widened to long, and 0 is bound as-is for nullif to handle.
        supportStatement.bindLong(1, (long) track.getId());
        if (track.getKey() == null) {
            supportStatement.bindNull(2);
        } else {
            supportStatement.bindString(2, track.getKey());
        }
    }
}

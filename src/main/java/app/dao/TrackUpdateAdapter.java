/*
 * Updates Track rows for Room: createQuery chooses the conflict clause from variant, and bind
 * fills id, key and the WHERE id from one Track.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.db.AppDatabase;

import room.EntityUpdater;

/**
 * Updates a Track row matched by its id. Variant 0 uses OR REPLACE, other values use OR ABORT.
 */
public final class TrackUpdateAdapter extends EntityUpdater {
    public final int variant;

    public TrackUpdateAdapter(AppDatabase appDatabase, int variant) {
        super(appDatabase, 0);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // With OR REPLACE a clash on a unique column deletes the other row before
                // updating; OR ABORT instead fails the statement and undoes its changes.
                return "UPDATE OR REPLACE `Track` SET `id` = ?,`key` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `Track` SET `id` = ?,`key` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        Track track = (Track) obj;
        supportStatement.bindLong(1, (long) track.getId());
        if (track.getKey() == null) {
            supportStatement.bindNull(2);
        } else {
            supportStatement.bindString(2, track.getKey());
        }
        // Same id as parameter 1: the row is found by its current id, so the id column never
        // changes.
        supportStatement.bindLong(3, (long) track.getId());
    }
}

/*
 * Writes Track rows through Room and deletes them by key. deleteByKey borrows the shared statement
 * of DeviceDeleteQuery variant 1, whose SQL is DELETE FROM Track WHERE `key` = ?. It binds the
 * key, runs the delete in a transaction and hands the statement back. insertAndReturnId casts its
 * argument and delegates to insertTrack, which uses TrackInsertAdapter variant 1, and update uses
 * TrackUpdateAdapter variant 0.
 */
package app.dao;

import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.db.AppDatabase;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TrackDao extends base.BaseDao {
    public final DeviceDeleteQuery deleteAdapter;
    public final RoomDatabase database;
    public final TrackInsertAdapter insertAdapter;
    public final TrackUpdateAdapter updateAdapter;

    public TrackDao(AppDatabase appDatabase) {
        super(0);
        this.database = appDatabase;
        new TrackInsertAdapter(appDatabase, 0);
        this.insertAdapter = new TrackInsertAdapter(appDatabase, 1);
        this.updateAdapter = new TrackUpdateAdapter(appDatabase, 0);
        new TrackUpdateAdapter(appDatabase, 1);
        this.deleteAdapter = new DeviceDeleteQuery(appDatabase, 1);
    }

    /**
     * A null key is bound as NULL, and `key` = NULL matches no row, so that call deletes nothing.
     */
    public void deleteByKey(String str) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.deleteAdapter;
        SupportSQLiteStatement acquire = sharedStatement.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // This outer finally returns the acquired statement to the shared holder for reuse,
            // whether the delete committed or rolled back.
            sharedStatement.release(acquire);
        }
    }

    @Override
    public Long insertAndReturnId(Object obj) {
        Track track = (Track) obj;
        return insertTrack(track);
    }

    /**
     * Commits only when insertAndReturnId returns. An exception skips setTransactionSuccessful, so
     * endTransaction rolls the insert back and the exception reaches the caller.
     */
    public Long insertTrack(Track track) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Long id = this.insertAdapter.insertAndReturnId(track);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The cast to Track throws ClassCastException for other types before any transaction begins.
     */
    @Override
    public void update(Object obj) {
        Track track = (Track) obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.update(track);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

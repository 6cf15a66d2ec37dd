/*
 * Stores Live rows through Room. insertAndReturnId, insert and update each open a transaction,
 * perform one write and commit only if that write returns normally. The id-returning insert uses
 * an InsertAdapter built with code 4, update uses LiveUpdateAdapter variant 0 (OR REPLACE), and
 * insert passes the entity to the BaseDao implementation.
 */
package app.dao;

import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.db.AppDatabase;

import base.BaseDao;

import androidx.room.RoomDatabase;

public final class LiveDao extends BaseDao {

    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final LiveUpdateAdapter updateAdapter;

    public LiveDao(AppDatabase appDatabase) {
        super(0);
        this.database = appDatabase;
        this.insertAdapter = new InsertAdapter(appDatabase, 4);
        this.updateAdapter = new LiveUpdateAdapter(appDatabase, 0);
        new LiveUpdateAdapter(appDatabase, 1);
    }

    @Override
    public Long insertAndReturnId(Object obj) {
        Live live = (Live) obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returning from inside try still runs finally, which ends the transaction. The
            // transaction commits because setTransactionSuccessful has already run, and an
            // exception from the insert skips that call and rolls back.
            Long id = this.insertAdapter.insertAndReturnId(live);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(Object obj) {
        Live live = (Live) obj;
        this.database.beginTransaction();
        try {
            super.insert(live);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The update follows the same begin, mark-successful, end sequence, so a failure inside
     * updateAdapter leaves the table unchanged.
     */
    @Override
    public void update(Object obj) {
        Live live = (Live) obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.update(live);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

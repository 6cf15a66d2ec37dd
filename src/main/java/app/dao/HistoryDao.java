/*
 * Writes History rows through Room and runs each insert, id-returning insert and update in its own
 * database transaction. Inserts that return an id go through an InsertAdapter built with code 2,
 * and updates go through HistoryUpdateQuery variant 0. The plain insert defers to the BaseDao
 * implementation.
 */
package app.dao;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.db.AppDatabase;

import androidx.room.RoomDatabase;

public final class HistoryDao extends base.BaseDao {

    public final HistoryDeleteQuery deleteAdapter;
    public final HistoryDeleteQuery deleteHistoryAdapter;
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final HistoryUpdateQuery updateAdapter;

    public HistoryDao(AppDatabase appDatabase) {
        super(0);
        this.database = appDatabase;
        this.insertAdapter = new InsertAdapter(appDatabase, 2);
        this.updateAdapter = new HistoryUpdateQuery(appDatabase, 0);
        new HistoryUpdateQuery(appDatabase, 1);
        this.deleteAdapter = new HistoryDeleteQuery(appDatabase, 0);
        this.deleteHistoryAdapter = new HistoryDeleteQuery(appDatabase, 1);
        new HistoryDeleteQuery(appDatabase, 2);
    }

    /**
     * The id is read inside the transaction, and the finally block ends the transaction before the
     * caller receives it. If the insert throws, setTransactionSuccessful is skipped and
     * endTransaction rolls back.
     */
    @Override
    public Long insertAndReturnId(Object obj) {
        History history = (History) obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Long id = this.insertAdapter.insertAndReturnId(history);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(Object obj) {
        History history = (History) obj;
        this.database.beginTransaction();
        try {
            super.insert(history);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same commit-or-rollback pattern as insertAndReturnId, applied to updateAdapter,
     * which uses OR REPLACE.
     */
    @Override
    public void update(Object obj) {
        History history = (History) obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.update(history);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

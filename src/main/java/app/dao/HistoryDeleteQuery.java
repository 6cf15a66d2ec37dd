package app.dao;

import androidx.room.SharedSQLiteStatement;

import com.fongmi.android.tv.db.AppDatabase;

/**
 * Shared History delete statement: variant 0 deletes the row with a key, other values clear the
 * table. HistoryDao builds these but no method runs them yet.
 */
public final class HistoryDeleteQuery extends SharedSQLiteStatement {
    public final int variant;

    public HistoryDeleteQuery(AppDatabase appDatabase, int variant) {
        super(appDatabase);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // Variant 0 needs the key bound at parameter 1 before each run.
                return "DELETE FROM History WHERE `key` = ?";
            default:
                // Has no parameters and removes every History row.
                return "DELETE FROM History";
        }
    }
}

/*
 * Supplies one of two fixed delete statements, chosen by the variant given at construction: 0
 * clears every Device row, and any other value deletes the Track rows whose key equals the one
 * bound parameter.
 */
package app.dao;

import com.fongmi.android.tv.db.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeviceDeleteQuery extends SharedSQLiteStatement {
    public final int variant;

    public DeviceDeleteQuery(AppDatabase appDatabase, int variant) {
        super(appDatabase);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM Device";
            default:
                return "DELETE FROM Track WHERE `key` = ?";
        }
    }
}

/*
 * Builds and fills the SQL UPDATE that rewrites one Config row, matched by id, for its
 * EntityUpdater base. The variant given at construction picks the conflict rule in createQuery.
 * bind receives each entity as a plain Object, casts it to Config and passes it to bindConfig,
 * which fills the ten placeholders in the order the query lists its columns.
 */
package app.dao;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.db.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import room.EntityUpdater;

public final class ConfigUpdateAdapter extends EntityUpdater {
    /**
     * Fixed at construction: 0 selects UPDATE OR REPLACE in createQuery, and any other value
     * selects UPDATE OR ABORT.
     */
    public final int variant;

    public ConfigUpdateAdapter(AppDatabase appDatabase, int variant) {
        super(appDatabase, 0);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, SQLite clears a unique-key clash by deleting the conflicting rows
        // before it writes. With OR ABORT, the statement fails, its changes are undone and the
        // error reaches the caller.
        switch (this.variant) {
            case 0:
                return "UPDATE OR REPLACE `Config` SET `id` = ?,`type` = ?,`time` = ?,`url` = ?,`json` = ?,`name` = ?,`logo` = ?,`home` = ?,`parse` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `Config` SET `id` = ?,`type` = ?,`time` = ?,`url` = ?,`json` = ?,`name` = ?,`logo` = ?,`home` = ?,`parse` = ? WHERE `id` = ?";
        }
    }

    /**
     * Placeholders 1 to 9 follow the SET columns id, type, time, url, json, name, logo, home and
     * parse, and placeholder 10 is the WHERE id. Moving a column in the query needs the same move
     * here.
     */
    public void bindConfig(SupportSQLiteStatement supportStatement, Config config) {
        switch (this.variant) {
            case 0:
                // The int id and type are widened to long because SQLite integers are bound
                // through bindLong.
                supportStatement.bindLong(1, (long) config.getId());
                supportStatement.bindLong(2, (long) config.getType());
                supportStatement.bindLong(3, config.getTime());
                // Each text field that is null is bound as SQL NULL, so bindString only ever
                // receives non-null values.
                if (config.getUrl() == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, config.getUrl());
                }
                if (config.getJson() == null) {
                    supportStatement.bindNull(5);
                } else {
                    supportStatement.bindString(5, config.getJson());
                }
                if (config.getName() == null) {
                    supportStatement.bindNull(6);
                } else {
                    supportStatement.bindString(6, config.getName());
                }
                if (config.getLogo() == null) {
                    supportStatement.bindNull(7);
                } else {
                    supportStatement.bindString(7, config.getLogo());
                }
                if (config.getHome() == null) {
                    supportStatement.bindNull(8);
                } else {
                    supportStatement.bindString(8, config.getHome());
                }
                if (config.getParse() == null) {
                    supportStatement.bindNull(9);
                } else {
                    supportStatement.bindString(9, config.getParse());
                }
                // The same id fills both the SET id and the WHERE id, so the row keeps its key: a
                // Config with id 5 rewrites the row whose id is 5.
                supportStatement.bindLong(10, (long) config.getId());
                return;
            default:
                supportStatement.bindLong(1, (long) config.getId());
                supportStatement.bindLong(2, (long) config.getType());
                supportStatement.bindLong(3, config.getTime());
                if (config.getUrl() == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, config.getUrl());
                }
                if (config.getJson() == null) {
                    supportStatement.bindNull(5);
                } else {
                    supportStatement.bindString(5, config.getJson());
                }
                if (config.getName() == null) {
                    supportStatement.bindNull(6);
                } else {
                    supportStatement.bindString(6, config.getName());
                }
                if (config.getLogo() == null) {
                    supportStatement.bindNull(7);
                } else {
                    supportStatement.bindString(7, config.getLogo());
                }
                if (config.getHome() == null) {
                    supportStatement.bindNull(8);
                } else {
                    supportStatement.bindString(8, config.getHome());
                }
                if (config.getParse() == null) {
                    supportStatement.bindNull(9);
                } else {
                    supportStatement.bindString(9, config.getParse());
                }
                supportStatement.bindLong(10, (long) config.getId());
                return;
        }
    }

    /**
     * Casts obj to Config. Any other type fails with a ClassCastException before anything is
     * bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        switch (this.variant) {
            case 0:
                bindConfig(supportStatement, (Config) obj);
                return;
            default:
                bindConfig(supportStatement, (Config) obj);
                return;
        }
    }
}

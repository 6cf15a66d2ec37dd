/*
 * Exercises the database adapters and DAOs against an in-memory Room database that each test
 * instance builds anew, with main-thread queries allowed so every call runs synchronously. Rows
 * are seeded with raw SQL through exec and read back by rows as one string per table, so each
 * assertion compares whole table contents in column order. The tests cover update by id or key, a
 * null key that matches nothing, duplicate inserts, a failing trigger rolled back by the DAO's
 * transaction, delete by key and a reusable delete statement.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.db.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    /**
     * Closed in close, so the next test starts from empty tables.
     */
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();

    @After
    public void close() {
        db.close();
    }

    private void exec(String sql, Object... args) {
        db.getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }

    /** Every row as its columns joined by '|', each row ended by ';'. */
    private String rows(String sql) {
        StringBuilder out = new StringBuilder();
        try (Cursor cursor = db.query(sql, null)) {
            while (cursor.moveToNext()) {
                // getString turns SQL NULL into Java null, which StringBuilder appends as the text
                // null; booleans come back as their stored 0 or 1.
                for (int i = 0; i < cursor.getColumnCount(); i++) out.append(i > 0 ? "|" : "").append(cursor.getString(i));
                out.append(';');
            }
        }
        return out.toString();
    }

    private static Live live(String name, boolean boot, boolean pass) {
        Live live = new Live();
        live.name = name;
        live.boot = boot;
        live.pass = pass;
        return live;
    }

    private static Track track(String key) {
        Track track = new Track();
        track.key = key;
        return track;
    }

    @Test
    public void configUpdateWritesEveryColumnById() {
        exec("INSERT INTO Config (id, type, time, url, name) VALUES (?, ?, ?, ?, ?)", 7, 0, 1L, "old", "old");
        Config config = new Config();
        config.id = 7;
        config.type = 2;
        config.time = 9L;
        config.json = "j";
        config.name = "n";
        config.logo = "l";
        config.home = "h";
        config.parse = "p";
        ConfigUpdateAdapter adapter = new ConfigUpdateAdapter(db, 0);
        // Id 7 matches one row, so update returns 1 and overwrites every column, url included,
        // which the Config object leaves null.
        assertEquals(1, adapter.update(config));
        assertEquals("7|2|9|null|j|n|l|h|p;", rows("SELECT * FROM Config"));
        config.id = 8;
        // No row has id 8, so the count is 0 and the table is unchanged.
        assertEquals(0, adapter.update(config));
        assertEquals("7|2|9|null|j|n|l|h|p;", rows("SELECT * FROM Config"));
    }

    @Test
    public void keepUpdateByKeyAndNullKeyChangesNothing() {
        exec("INSERT INTO Keep (key, createTime, type, cid) VALUES (?, ?, ?, ?)", "k", 0L, 0, 0);
        Keep keep = new Keep();
        keep.key = "k";
        keep.siteName = "s";
        keep.vodName = "v";
        keep.vodPic = "p";
        keep.createTime = 5L;
        keep.type = 1;
        keep.cid = 3;
        KeepUpdateAdapter adapter = new KeepUpdateAdapter(db, 0);
        assertEquals(1, adapter.update(keep));
        assertEquals("k|s|v|p|5|1|3;", rows("SELECT * FROM Keep"));
        keep.key = null;
        keep.siteName = "x";
        // A null key matches no row, so the count is 0 and siteName is still s.
        assertEquals(0, adapter.update(keep));
        assertEquals("k|s|v|p|5|1|3;", rows("SELECT * FROM Keep"));
    }

    @Test
    public void liveWritesRunInTransactionsThatRollBack() {
        LiveDao dao = new LiveDao(db);
        Live live = live("a", false, false);
        assertEquals(1L, (long) dao.insertAndReturnId(live));
        // The second insert with the same name returns -1 rather than throwing, and no second a
        // row appears.
        assertEquals(-1L, (long) dao.insertAndReturnId(live));
        live.boot = true;
        dao.update(live);
        live.pass = true;
        // A plain insert of an existing name still writes pass, as the final row a|1|1 shows.
        dao.insert(live);
        dao.insert(live("b", false, true));
        assertEquals("a|1|1;b|0|1;", rows("SELECT * FROM Live"));
        // RAISE(FAIL) keeps the statement's own write: only the DAO's transaction takes it back.
        exec("CREATE TRIGGER fail AFTER INSERT ON Live BEGIN SELECT RAISE(FAIL, 'fail'); END");
        assertThrows(SQLiteException.class, () -> dao.insertAndReturnId(live("c", false, false)));
        assertThrows(SQLiteException.class, () -> dao.insert(live("d", false, false)));
        assertEquals("a|1|1;b|0|1;", rows("SELECT * FROM Live"));
    }

    @Test
    public void historyInsertThenUpdateByKey() {
        HistoryDao dao = new HistoryDao(db);
        History history = new History();
        history.key = "h";
        history.vodName = "a";
        history.cid = 1;
        assertEquals(1L, (long) dao.insertAndReturnId(history));
        history.vodName = "b";
        history.vodRemarks = "r";
        // Insert with an existing key replaces vodName and vodRemarks instead of adding a row; the
        // table ends with a single h row.
        dao.insert(history);
        history.cid = 2;
        dao.update(history);
        assertEquals("h|b|null|r|2;", rows("SELECT * FROM History"));
    }

    @Test
    public void trackInsertUpdateAndDeleteByKey() {
        TrackDao dao = new TrackDao(db);
        assertEquals(1L, (long) dao.insertAndReturnId(track("a")));
        dao.insert(track("a"));
        dao.insert(track("x"));
        Track track = track("b");
        // Ids run 1 and 2 for the two a rows and 3 for x, so update by id turns x into b.
        track.id = 3;
        dao.update(track);
        // A null key deletes nothing; all three rows remain.
        dao.deleteByKey(null);
        assertEquals("1|a;2|a;3|b;", rows("SELECT * FROM Track"));
        // Both rows keyed a are removed, so deleteByKey removes every match.
        dao.deleteByKey("a");
        assertEquals("3|b;", rows("SELECT * FROM Track"));
    }

    @Test
    public void deviceQueryClearsAllDevices() {
        exec("INSERT INTO Device (id) VALUES (?), (?)", 1, 2);
        DeviceDeleteQuery query = new DeviceDeleteQuery(db, 0);
        // The statement is acquired from the query, run once, then released back to it;
        // executeUpdateDelete reports both seeded rows removed.
        SupportSQLiteStatement statement = query.acquire();
        assertEquals(2, statement.executeUpdateDelete());
        query.release(statement);
        assertEquals("", rows("SELECT * FROM Device"));
    }
}

package room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Room's update adapter as the DAO copies call it: the int argument is always 0 and unused, and
 * update runs Room's handle (acquire the statement, bind, executeUpdateDelete, release) and returns
 * the number of rows changed.
 */
public abstract class EntityUpdater extends EntityDeletionOrUpdateAdapter<Object> {

    /**
     * The int argument is ignored; only the database is passed on to Room's adapter.
     */
    public EntityUpdater(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
    }

    /**
     * Returns the changed-row count from handle, which is 0 when no row matched.
     */
    public int update(Object obj) {
        return handle(obj);
    }
}

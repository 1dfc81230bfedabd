package room;

/** Stand-in for Room's RoomDatabase, with its internal tracker in view. */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    /** The invalidation tracker, for the open delegate's onOpen. */
    public InvalidationTracker getInternalTracker() {
        return (InvalidationTracker) getInvalidationTracker();
    }
}

package room;

import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Room's InvalidationTracker: the real tracker, with the state that the open delegate sets up: whether
 * the modification log is a TEMP table, the observed tables' lock and needs-sync flag, and the tracker's lock.
 */
public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public final TriggerTracker triggerTracker = new TriggerTracker();
    public final Object lock = new Object();

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables,
            String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }

    public static final class TriggerTracker {
        public boolean useTempTable = true;
        public final TableStates observedTableStates = new TableStates();
    }

    public static final class TableStates {
        public final ReentrantLock lock = new ReentrantLock();
        public boolean needsSync;
    }
}

package a0;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Room's InvalidationTracker (shrunk a0.i_2): the real tracker, with the state that the open delegate
 * sets up: b.c (modification log in a TEMP table), b.g_2 (observed tables: lock a, needs-sync d) and lock g_2.
 */
public class i_2 extends InvalidationTracker {
    public final Implementation b = new Implementation();
    public final Object g_2 = new Object();

    public i_2(androidx.room.RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }

    public static final class Implementation {
        public boolean c = true;
        public final TableStates g_2 = new TableStates();
    }

    public static final class TableStates {
        public final ReentrantLock a = new ReentrantLock();
        public boolean d;
    }
}

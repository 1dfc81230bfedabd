package a0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for Room's RoomDatabase under its shrunk member names, mapped onto the real one. */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    /** The invalidation tracker, kept for the open delegate's onOpen. */
    public i_2 e;

    public abstract i_2 a();

    public abstract RoomOpenDelegate b();

    public abstract List c(LinkedHashMap autoMigrationSpecs);

    public abstract Set d();

    public abstract Map e();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e = a();
    }

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return b();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return c(new LinkedHashMap(specs));
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return d();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return e();
    }
}

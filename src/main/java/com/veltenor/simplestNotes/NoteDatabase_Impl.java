/*
 * Room database implementation for the single "notes" table. It supplies the open delegate and an
 * invalidation tracker over that table, and reports no auto-migrations or required specs. It also
 * lazily creates one NoteDao shared by all callers.
 */
package com.veltenor.simplestNotes;

import database.NoteDao;
import app.database.NoteDatabaseOpenDelegate;

import androidx.room.RoomOpenDelegate;

import room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NoteDatabase_Impl extends NoteDatabase {

  public volatile NoteDao _noteDao;

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new NoteDatabaseOpenDelegate(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker watches only "notes", with no shadow or view tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes");
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set<Object> _autoMigrationSpecs = new HashSet<Object>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final Map<Class<?>, List<?>> _typeConvertersMap = new HashMap<Class<?>, List<?>>();
    // NoteDao is mapped to an empty list, so no type converters have to be supplied for it.
    _typeConvertersMap.put(NoteDao.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  public final NoteDao noteDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once it is set,
    // and the second check under the lock stops two threads from each building a NoteDao.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    performClear(false, "notes");
  }
}

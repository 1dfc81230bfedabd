/*
 * Keeps one Room database on notes.db for the whole app, built by the first getInstance call and
 * handed back after that.
 */
package com.veltenor.simplestNotes;

import android.app.Application;

import androidx.room.Room;

import database.NoteDao;

public abstract class NoteDatabase extends room.RoomDatabase {
    static NoteDatabase instance;

    public abstract NoteDao noteDao();

    public static synchronized NoteDatabase getInstance(Application application) {
        // The method is synchronized, so concurrent first calls build only one database.
        if (instance == null) {
            instance = Room.databaseBuilder(application, NoteDatabase.class, "notes.db").build();
        }
        return instance;
    }
}

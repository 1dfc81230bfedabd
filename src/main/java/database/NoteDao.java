/*
 * Runs the notes table's SQL by hand on a Room database: getAll reads through a cursor, and
 * insert, update and delete bind a note's fields into a fixed statement run on the writable
 * database. The four-argument constructor leaves database null until it is set.
 */
package database;

import android.database.Cursor;

import com.veltenor.simplestNotes.Note;
import com.veltenor.simplestNotes.NoteDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public final class NoteDao {
    public NoteDatabase_Impl database;
    private final String insertSql;
    private final String updateSql;
    private final String deleteSql;

    public NoteDao(NoteDatabase_Impl database) {
        // 7 sets bits 1, 2 and 4, so all three statements take their default SQL and the null
        // arguments go unused.
        this(null, null, null, 7);
        this.database = database;
    }

    /** Bits 1, 2 and 4 of defaults give the insert, update and delete statements their default. */
    public NoteDao(String insertSql, String updateSql, String deleteSql, int defaults) {
        this.insertSql = (defaults & 1) == 0 ? insertSql : "INSERT INTO `notes` (`text`,`priority`) VALUES (?,?)";
        this.updateSql = (defaults & 2) == 0 ? updateSql : "UPDATE `notes` SET `text` = ?,`priority` = ? WHERE `id` = ?";
        this.deleteSql = (defaults & 4) == 0 ? deleteSql : "DELETE FROM `notes` WHERE `id` = ?";
    }

    /** All notes, highest priority first. */
    public List<Note> getAll() {
        List<Note> notes = new ArrayList<>();
        // try-with-resources closes the cursor even if reading fails; notes of equal priority come
        // back in no set order.
        try (Cursor cursor = database.query("SELECT `id`,`text`,`priority` FROM `notes` ORDER BY `priority` DESC", null)) {
            while (cursor.moveToNext()) {
                notes.add(new Note(cursor.getInt(0), cursor.getString(1), cursor.getInt(2)));
            }
        }
        return notes;
    }

    public void insert(Note note) {
        write(insertSql, note.text, note.priority);
    }

    public void update(Note note) {
        // id goes last to fill the WHERE placeholder, after text and priority for the SET part.
        write(updateSql, note.text, note.priority, note.id);
    }

    public void delete(Note note) {
        write(deleteSql, note.id);
    }

    private void write(String sql, Object... values) {
        database.getOpenHelper().getWritableDatabase().execSQL(sql, values);
    }
}

/*
 * Does one change's database work off the main thread, then reloads every note and hands the list
 * to the adapter on the UI thread, so the screen follows the database after each change.
 */
package database;

import com.veltenor.simplestNotes.MainActivity;
import com.veltenor.simplestNotes.Note;

import java.util.List;

/** Mode 1 loads the notes and shows them; modes 2, 3 and 4 first insert, update or delete the note. */
public class NoteTask implements Runnable {
    public final MainActivity activity;
    public final int mode;
    public final Note note;

    public NoteTask(MainActivity activity, int mode) {
        // note stays null, which suits only mode 1; modes 2 to 4 read its fields.
        this(activity, mode, null);
    }

    public NoteTask(MainActivity activity, int mode, Note note) {
        this.activity = activity;
        this.mode = mode;
        this.note = note;
    }

    @Override
    public void run() {
        NoteDao dao = activity.database.noteDao();
        switch (mode) {
            case 2:
                dao.insert(note);
                break;
            case 3:
                dao.update(note);
                break;
            case 4:
                dao.delete(note);
                break;
        }
        List<Note> notes = dao.getAll();
        // The adapter is changed only on the UI thread; the list is swapped whole and every row is
        // redrawn.
        activity.runOnUiThread(() -> {
            activity.adapter.notes = notes;
            activity.adapter.notifyDataSetChanged();
        });
    }
}

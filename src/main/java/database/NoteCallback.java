/*
 * Serves as both the editor launcher's result callback and the row click listener: a tap opens the
 * editor on the note's id, text and priority, and a returned result is written on the activity's
 * executor.
 */
package database;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.veltenor.simplestNotes.MainActivity;
import com.veltenor.simplestNotes.Note;
import com.veltenor.simplestNotes.NoteEditorActivity;

public class NoteCallback implements ActivityResultCallback<ActivityResult>, View.OnClickListener {
    public final MainActivity activity;

    public NoteCallback(MainActivity activity) {
        this.activity = activity;
    }

    /** Saves the editor's note: a new one, or the one whose id it carries. */
    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled editor, such as one left with Back, changes nothing.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        // A missing id extra reads as 0, which marks a note started from the add button, so mode 2
        // inserts it; any other id makes mode 3 update that row.
        Note note = new Note(data.getIntExtra("id", 0), data.getStringExtra("text"), data.getIntExtra("priority", 0));
        activity.executor.execute(new NoteTask(activity, note.id == 0 ? 2 : 3, note));
    }

    /** Opens the editor on the tapped row's note. */
    @Override
    public void onClick(View row) {
        // The tag is the note NoteAdapter bound to this row.
        Note note = (Note) row.getTag();
        activity.launcher.launch(new Intent(activity, NoteEditorActivity.class).putExtra("id", note.id)
                .putExtra("text", note.text).putExtra("priority", note.priority));
    }
}

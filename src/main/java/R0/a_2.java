package R0;

import android.content.Intent;
import android.view.View;

import com.veltenor.simplestNotes.MainActivity;
import com.veltenor.simplestNotes.NoteEditorActivity;

/** Click listeners; 3 opens the editor for a new note, the only one used. */
public final class a_2 implements View.OnClickListener {
    public final MainActivity activity;

    public a_2(int a, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launcher.launch(new Intent(activity, NoteEditorActivity.class));
    }
}

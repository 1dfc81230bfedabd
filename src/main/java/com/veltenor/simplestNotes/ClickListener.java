package com.veltenor.simplestNotes;

import android.content.Intent;
import android.view.View;

/** Click listeners; 3 opens the editor for a new note, the only one used. */
public final class ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    /**
     * kind is ignored, so every instance opens the editor.
     */
    public ClickListener(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // There is no id extra, so the result's id reads 0 and NoteCallback inserts a new note.
        activity.launcher.launch(new Intent(activity, NoteEditorActivity.class));
    }
}

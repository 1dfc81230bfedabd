/*
 * Fills the fields from the starting intent, which has no extras for a new note, and on Save
 * returns the edited values as an OK result before closing.
 */
package com.veltenor.simplestNotes;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

/** Edits a note's text and priority; Save returns them, with the extras it was started with (a note's id). */
public class NoteEditorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        EditText text = findViewById(R.id.text);
        NumberPicker priority = findViewById(R.id.priority);
        priority.setMinValue(1);
        priority.setMaxValue(5);
        text.setText(getIntent().getStringExtra("text"));
        // A new note starts at priority 1, the picker's lowest value.
        priority.setValue(getIntent().getIntExtra("priority", 1));
        findViewById(R.id.save).setOnClickListener(view -> {
            // Copying the starting extras first carries the note's id back; the text and priority
            // put after them replace the copied values.
            setResult(RESULT_OK, new Intent().putExtras(getIntent()).putExtra("text", text.getText().toString())
                    .putExtra("priority", priority.getValue()));
            finish();
        });
    }
}

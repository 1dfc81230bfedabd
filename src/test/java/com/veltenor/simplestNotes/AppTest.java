/*
 * Drives MainActivity under Robolectric against a real Room database in notes.db, covering list
 * order, adding and editing through the editor, swiping to delete, and the schema check on open.
 * save writes notes off the main thread, start builds the activity, edit plays the editor it
 * launched and returns its result, and rows waits for the executor and the main looper before
 * reading the laid-out rows.
 */
package com.veltenor.simplestNotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's jobs, through MainActivity and the database. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void newDatabase() {
        // Dropping the singleton makes getInstance build a database for this test's application
        // instead of reusing one from an earlier test.
        NoteDatabase.instance = null;
    }

    private void save(Note... notes) throws Exception {
        database.NoteDao dao = NoteDatabase.getInstance(application).noteDao();
        // get waits for the inserts and rethrows their failure wrapped in ExecutionException,
        // which the schema-mismatch test relies on.
        CompletableFuture.runAsync(() -> Arrays.stream(notes).forEach(dao::insert)).get();
    }

    /** The list's rows as "text priority", once the database tasks are done. */
    private List<String> rows() throws Exception {
        // An empty task queued behind the pending database tasks; waiting for it lets them finish
        // first when the executor runs tasks in order.
        activity.executor.submit(() -> { }).get();
        // Runs the adapter updates NoteTask posted to the main thread, so the rows show the
        // reloaded list.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
            View row = activity.recyclerView.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.text)).getText() + " " + ((TextView) row.findViewById(R.id.priority)).getText());
        }
        return rows;
    }

    private List<String> start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return rows();
    }

    /** Runs the editor that MainActivity started: saves, or goes back when text is null. */
    private void edit(String text, int priority) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        NoteEditorActivity editor = Robolectric.buildActivity(NoteEditorActivity.class, started).setup().get();
        if (text == null) {
            // Back without setResult leaves the result code at RESULT_CANCELED, so NoteCallback
            // saves nothing.
            editor.onBackPressed();
        } else {
            ((EditText) editor.findViewById(R.id.text)).setText(text);
            ((NumberPicker) editor.findViewById(R.id.priority)).setValue(priority);
            editor.findViewById(R.id.save).performClick();
        }
        // Hands the editor's result to the activity as if the editor had returned.
        shadowOf(activity).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void startShowsSavedNotesHighestPriorityFirst() throws Exception {
        save(new Note(0, "milk", 1), new Note(0, "rent", 5), new Note(0, "call", 3));
        List<String> rows = start();
        rows.forEach(System.out::println);
        assertEquals(List.of("rent 5", "call 3", "milk 1"), rows);
    }

    @Test
    public void fabAddsTheSavedNoteAndBackAddsNothing() throws Exception {
        start();
        activity.fab.performClick();
        edit(null, 0);
        assertEquals(List.of(), rows());
        activity.fab.performClick();
        edit("eggs", 4);
        assertEquals(List.of("eggs 4"), rows());
    }

    @Test
    public void tappingARowEditsThatNote() throws Exception {
        save(new Note(0, "milk", 1), new Note(0, "rent", 5));
        start();
        // Row 1 is milk, since rent's priority 5 sorts first; its intent carries milk's id, so
        // saving updates that note instead of inserting one.
        activity.recyclerView.getChildAt(1).performClick();
        edit("oat milk", 2);
        assertEquals(List.of("rent 5", "oat milk 2"), rows());
    }

    private void drag(View row, float distance, long millis) {
        float y = row.getY() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Eleven events, DOWN, nine MOVEs and UP, run evenly from x 10 to 10 plus distance at
            // the row's middle height over millis, so the speed is distance over millis.
            activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(down, down + millis * i / 10, action, 10 + distance * i / 10, y, 0));
        }
    }

    @Test
    public void swipingARowDeletesOnlyItsNote() throws Exception {
        save(new Note(0, "milk", 1), new Note(0, "rent", 5));
        start();
        View first = activity.recyclerView.getChildAt(0);
        // 40 px over 1 s is expected to be neither past half the row nor fast enough, so the row
        // snaps back and stays.
        drag(first, 40, 1000);
        assertEquals(List.of("rent 5", "milk 1"), rows());
        assertEquals(0f, first.getTranslationX(), 0f);
        // 280 px in 300 ms, about 933 px per second, swipes away the first row, rent.
        drag(first, 280, 300);
        assertEquals(List.of("milk 1"), rows());
    }

    private SQLiteDatabase file() {
        // Creates the databases folder so the raw file can be opened at the path Room uses for
        // notes.db.
        application.getDatabasePath("notes.db").getParentFile().mkdirs();
        return SQLiteDatabase.openOrCreateDatabase(application.getDatabasePath("notes.db"), null);
    }

    @Test
    public void firstOpenCreatesTheSchema() throws Exception {
        save(new Note(0, "milk", 2));
        assertEquals("milk", CompletableFuture.supplyAsync(() -> NoteDatabase.instance.noteDao().getAll().get(0).text).get());
        try (SQLiteDatabase file = file()) {
            // Room keeps the schema's identity hash in room_master_table at id 42; this checks
            // that the first open stored the expected hash.
            assertEquals("4761d73791eac5099d0bb5749eba8ac5",
                    file.compileStatement("SELECT identity_hash FROM room_master_table WHERE id = 42").simpleQueryForString());
        }
    }

    @Test
    public void aNotesTableOfAnotherShapeIsRefused() throws Exception {
        try (SQLiteDatabase file = file()) {
            file.execSQL("CREATE TABLE notes (id INTEGER PRIMARY KEY, body TEXT)");
            // A nonzero version makes Room treat the file as an existing database and check its
            // notes table instead of creating it.
            file.setVersion(1);
        }
        String message = assertThrows(ExecutionException.class, () -> save(new Note(0, "milk", 2))).getCause().getMessage();
        // Room's validation message lists the expected and found shapes, and the found shape names
        // the stray body column.
        assertTrue(message, message.contains("Expected:") && message.contains("Found:") && message.contains("body"));
    }
}

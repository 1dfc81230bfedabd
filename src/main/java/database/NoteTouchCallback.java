/*
 * Turns a row swipe into a delete task on the activity's executor, which then reloads the list;
 * the note comes from the row's tag, and the direction is ignored.
 */
package database;

import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.simplestNotes.MainActivity;
import com.veltenor.simplestNotes.Note;

import touch.ItemTouchCallback;

/** Deletes the note of a swiped row. */
public class NoteTouchCallback extends ItemTouchCallback {
    public final MainActivity activity;

    public NoteTouchCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        activity.executor.execute(new NoteTask(activity, 4, (Note) holder.itemView.getTag()));
    }
}

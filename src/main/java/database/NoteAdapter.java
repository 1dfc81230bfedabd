/*
 * Binds the notes list to rows inflated from item_note and sends every row tap to one shared
 * listener, which finds the tapped note through the row's tag. notes must be set before the list
 * asks for a count, since getItemCount reads it directly.
 */
package database;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.simplestNotes.Note;
import com.veltenor.simplestNotes.R;

import java.util.List;

/** Shows each note's text and priority; tapping a row hands its view, tagged with the note, to callback. */
public class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Note> notes;
    public View.OnClickListener callback;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass serves as the holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Note note = notes.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.text)).setText(note.text);
        ((TextView) row.findViewById(R.id.priority)).setText(String.valueOf(note.priority));
        // Reset on every bind, so a recycled row carries the note it now shows.
        row.setTag(note);
        row.setOnClickListener(callback);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public long getItemId(int position) {
        // The database id; RecyclerView uses it only when stable ids are turned on.
        return notes.get(position).id;
    }
}

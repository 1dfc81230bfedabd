package touch;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for ItemTouchHelper's RecoverAnimation: the row that it puts back. */
public class RecoverAnimation {
    /**
     * Null until assigned here, unlike ItemTouchHelper, whose constructor sets it.
     */
    public RecyclerView.ViewHolder viewHolder;
}

package touch;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for ItemTouchHelper.Callback for swipes. */
public abstract class ItemTouchCallback {
    /** Swipe directions. */
    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    /** Puts a row back in place. */
    public static void clearView(RecyclerView.ViewHolder holder) {
        holder.itemView.setTranslationX(0);
    }

    /** A row has been swiped off in the given direction. */
    public abstract void onSwiped(RecyclerView.ViewHolder holder, int direction);
}

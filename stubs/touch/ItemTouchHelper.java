package touch;

import android.view.VelocityTracker;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Stand-in for RecyclerView's ItemTouchHelper, for swipes. */
public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    public final ItemTouchCallback callback;
    public RecyclerView recyclerView;
    public final ItemTouchListener onItemTouchListener = new ItemTouchListener(this);
    /** The rows being put back. */
    public final ArrayList<RecoverAnimation> recoverAnimations = new ArrayList<>();
    /** The row being dragged. */
    public View overdrawChild;
    public VelocityTracker velocityTracker;
    public GestureListener gestureListener;
    public GestureDetectorCompat gestureDetector;
    public float swipeEscapeVelocity;
    public float maxSwipeVelocity;
    public int slop;

    public ItemTouchHelper(ItemTouchCallback callback) {
        // This sets no slop or velocities; ItemTouchHelper reads them when attached.
        this.callback = callback;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // A swiped row that goes back to the pool comes back in place.
        ItemTouchCallback.clearView(recyclerView.getChildViewHolder(view));
    }
}

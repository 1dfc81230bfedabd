package Z;

import android.view.VelocityTracker;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView's ItemTouchHelper (shrunk Z.u_2), for swipes: w the dragged row, t its velocity tracker,
 * f and g the swipe escape velocity and its cap, q the touch slop, p the rows being put back.
 */
public class u_2 extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    public final s_2 callback;
    public RecyclerView r;
    public final q_2 z = new q_2(this);
    public final ArrayList<r_2> p = new ArrayList<>();
    /** The row being dragged. */
    public View w;
    public VelocityTracker t;
    public t_2 y;
    public GestureDetectorCompat x;
    public float f;
    public float g;
    public int q;

    public u_2(s_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // A swiped row that goes back to the pool comes back in place.
        s_2.a(r.getChildViewHolder(view));
    }
}

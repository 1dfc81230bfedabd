package Z;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for ItemTouchHelper's touch listener (shrunk Z.q_2): drags rows sideways and swipes them or puts them back. */
public class q_2 implements RecyclerView.OnItemTouchListener {
    private final u_2 helper;
    private float downX;
    private float downY;

    public q_2(u_2 helper) {
        this.helper = helper;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            helper.w = recyclerView.findChildViewUnder(downX, downY);
            if (helper.t != null) {
                helper.t.recycle();
            }
            helper.t = VelocityTracker.obtain();
        }
        if (helper.t != null) {
            helper.t.addMovement(event);
        }
        float dx = Math.abs(event.getX() - downX);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && helper.w != null && dx > helper.q
                && dx > Math.abs(event.getY() - downY);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View row = helper.w;
        int action = event.getActionMasked();
        float dx = event.getX() - downX;
        helper.t.addMovement(event);
        if (action == MotionEvent.ACTION_MOVE) {
            row.setTranslationX(dx);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            helper.t.computeCurrentVelocity(1000, helper.g);
            float velocity = helper.t.getXVelocity();
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(row);
            helper.w = null;
            if (action == MotionEvent.ACTION_UP
                    && (Math.abs(dx) > row.getWidth() / 2f || Math.abs(velocity) > helper.f && velocity * dx > 0)) {
                helper.callback.onSwiped(holder, dx > 0 ? s_2.RIGHT : s_2.LEFT);
            } else {
                s_2.a(holder);
            }
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

/*
 * Tracks a sideways drag from its touch-down point and moves the row with it, and on release
 * either swipes the row or snaps it back.
 */
package touch;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for ItemTouchHelper's touch listener: drags rows sideways and swipes them or puts them back. */
public class ItemTouchListener implements RecyclerView.OnItemTouchListener {
    private final ItemTouchHelper helper;
    private float downX;
    private float downY;

    public ItemTouchListener(ItemTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            helper.overdrawChild = recyclerView.findChildViewUnder(downX, downY);
            if (helper.velocityTracker != null) {
                helper.velocityTracker.recycle();
            }
            helper.velocityTracker = VelocityTracker.obtain();
        }
        if (helper.velocityTracker != null) {
            helper.velocityTracker.addMovement(event);
        }
        float dx = Math.abs(event.getX() - downX);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && helper.overdrawChild != null && dx > helper.slop
                && dx > Math.abs(event.getY() - downY);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View row = helper.overdrawChild;
        int action = event.getActionMasked();
        float dx = event.getX() - downX;
        helper.velocityTracker.addMovement(event);
        if (action == MotionEvent.ACTION_MOVE) {
            row.setTranslationX(dx);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            helper.velocityTracker.computeCurrentVelocity(1000, helper.maxSwipeVelocity);
            float velocity = helper.velocityTracker.getXVelocity();
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(row);
            helper.overdrawChild = null;
            if (action == MotionEvent.ACTION_UP
                    && (Math.abs(dx) > row.getWidth() / 2f
                            || Math.abs(velocity) > helper.swipeEscapeVelocity && velocity * dx > 0)) {
                // Called right on release, unlike ItemTouchHelper, which calls onSwiped only after
                // the row's swipe-out animation has ended.
                helper.callback.onSwiped(holder, dx > 0 ? ItemTouchCallback.RIGHT : ItemTouchCallback.LEFT);
            } else {
                ItemTouchCallback.clearView(holder);
            }
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

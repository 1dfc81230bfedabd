package touch;

import android.view.GestureDetector;

/** Stand-in for ItemTouchHelper's gesture listener; rows are only swiped, so it does nothing with long presses. */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public boolean shouldReactToLongPress = true;

    public GestureListener(ItemTouchHelper helper) {
    }
}

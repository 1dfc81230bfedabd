package Z;

import android.view.GestureDetector;

/** Stand-in for ItemTouchHelper's gesture listener (shrunk Z.t_2); a whether it reacts to long presses; rows are only swiped. */
public class t_2 extends GestureDetector.SimpleOnGestureListener {
    public boolean a = true;

    public t_2(u_2 helper) {
    }
}

package C;

import android.content.Context;
import android.view.GestureDetector;

/** Stand-in for GestureDetectorCompat (shrunk C.g). */
public class g extends GestureDetector {
    public g(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }
}

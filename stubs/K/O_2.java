package K;

import java.util.WeakHashMap;

/** Stand-in for ViewCompat's static map of views (shrunk K.O_2). */
public final class O_2 {
    public static final WeakHashMap a = new WeakHashMap();
}

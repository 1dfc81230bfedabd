package j1;

/** Stand-in for Kotlin's Intrinsics (shrunk j1.g). */
public final class g {
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

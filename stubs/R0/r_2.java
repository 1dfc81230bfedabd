package R0;

/** Stand-in for Kotlin's ResultKt (shrunk R0.r_2): P rethrows a failure, an s1.n_2, as its own throwable. */
public final class r_2 {
    public static void P(Object result) {
        if (result instanceof s1.n_2) {
            r_2.<RuntimeException>rethrow(((s1.n_2) result).a);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

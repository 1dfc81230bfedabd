package a1;

/** Stand-in for Kotlin's ContinuationInterceptor (shrunk a1.e_2): f is the context key of the dispatcher. */
public final class e_2 {
    public static final Object f = new Object();
}

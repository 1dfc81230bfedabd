package a1;

/** Stand-in for Kotlin's Continuation (shrunk a1.d_2). */
public interface d_2 {
}

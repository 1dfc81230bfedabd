package W0;

/** Stand-in for Kotlin's Unit (shrunk W0.k_2). */
public final class k_2 {
    public static final k_2 a = new k_2();
}

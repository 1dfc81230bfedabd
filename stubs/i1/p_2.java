package i1;

/** Stand-in for Kotlin's Function2 (shrunk i1.p_2). */
public interface p_2 {
    Object g(Object first, Object second);
}

package s1;

/** Stand-in for kotlinx.coroutines' CoroutineScope (shrunk s1.v_2): b is its context. */
public interface v_2 {
    a1.g b();
}

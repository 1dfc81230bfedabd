package a1;

/** Stand-in for Kotlin's CoroutineContext and its elements (shrunk a1.g): i looks up the element of a key. */
public interface g {
    g i(Object key);
}

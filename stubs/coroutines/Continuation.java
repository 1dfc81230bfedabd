package coroutines;

/** Stand-in for Kotlin's Continuation; nothing here resumes one. */
public interface Continuation {
}

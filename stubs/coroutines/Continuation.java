package coroutines;

/** Stand-in for Kotlin's Continuation as the shrunk build's lambdas take it; nothing here resumes one. */
public interface Continuation {
}

package coroutines;

/** Stand-in for kotlinx.coroutines' CompletedExceptionally: a failed state and its throwable. */
public class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}

package s1;

/** Stand-in for kotlinx.coroutines' CompletedExceptionally (shrunk s1.n_2): a failed state, a its throwable. */
public class n_2 {
    public final Throwable a;

    public n_2(Throwable a) {
        this.a = a;
    }
}

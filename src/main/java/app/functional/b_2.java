package app.functional;

/** Base of the suspend lambdas: f is the continuation resumed when the lambda is done. */
public abstract class b_2 implements a1.d_2 {
    public final a1.d_2 f;

    public b_2(a1.d_2 completion) {
        this.f = completion;
    }

    /** Binds the lambda to a completion and a scope. */
    public abstract a1.d_2 a(a1.d_2 completion, Object scope);

    /** The lambda's body. */
    public abstract Object l(Object result);
}

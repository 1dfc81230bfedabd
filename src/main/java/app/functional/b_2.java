package app.functional;

import coroutines.Continuation;

/** Base of the suspend lambdas: f is the continuation resumed when the lambda is done. */
public abstract class b_2 implements Continuation {
    public final Continuation f;

    public b_2(Continuation completion) {
        this.f = completion;
    }

    /** Binds the lambda to a completion and a scope. */
    public abstract Continuation a(Continuation completion, Object scope);

    /** The lambda's body. */
    public abstract Object l(Object result);
}

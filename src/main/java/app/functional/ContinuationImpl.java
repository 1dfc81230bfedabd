package app.functional;

import coroutines.Continuation;

/** Base of the suspend lambdas: completion is the continuation resumed when the lambda is done. */
public abstract class ContinuationImpl implements Continuation {
    /**
     * This is fixed at construction and may be null. Nothing in this class resumes it.
     */
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    /** Binds the lambda to a completion and a scope. */
    public abstract Continuation create(Continuation completion, Object scope);

    /** The lambda's body. */
    public abstract Object invokeSuspend(Object result);
}

/*
 * Runs the parent block once in a scope and records the outcome in job: the block's return value,
 * or a CompletedExceptionally wrapping whatever it threw, so a waiter can tell the two apart.
 * invoke goes through create, which makes a fresh bound copy, so the instance invoke is called on
 * keeps its own scope untouched.
 */
package app.blocking;

import app.functional.LambdaImpl;

import coroutines.CompletedExceptionally;
import coroutines.Continuation;
import coroutines.JobSupport;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs the parent block and completes the job with its value, or with the exception it throws. */
public final class RunBlockLambda extends LambdaImpl implements Function2 {
    /**
     * Set only by create; it stays null on an instance built directly.
     */
    public Object scope;
    public final JobSupport job;
    public final Function2 parent;

    public RunBlockLambda(JobSupport job, Function2 parent, Continuation completion) {
        super(completion);
        this.job = job;
        this.parent = parent;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        RunBlockLambda lambda = new RunBlockLambda(job, parent, completion);
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RunBlockLambda) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            job.complete(parent.invoke(scope, this));
        } catch (Throwable thrown) {
            // Errors are caught too, so the job still gets completed when the block fails and a
            // waiter is not left blocked.
            job.complete(new CompletedExceptionally(thrown));
        }
        return Unit.INSTANCE;
    }
}

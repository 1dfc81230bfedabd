/*
 * Blocks the calling thread until the job is completed, then turns the job's final state into a
 * return value or a thrown exception. An interrupted wait is wrapped like any other failure, so
 * both leave through the same rethrow. create hands back this same instance, so the scope and
 * completion it is given are never stored.
 */
package app.blocking;

import app.functional.LambdaImpl;

import coroutines.Builders;
import coroutines.CompletedExceptionally;
import coroutines.Continuation;
import coroutines.JobSupport;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Waits for the job and returns its value or throws its exception, or the InterruptedException of the wait. */
public final class AwaitLambda extends LambdaImpl implements Function2 {
    public final JobSupport job;

    public AwaitLambda(Continuation completion, JobSupport job) {
        super(completion);
        this.job = job;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return this;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only when resumed with a failure; invoke always passes Unit, so this matters only
        // for other callers.
        ResultKt.throwOnFailure(result);
        Object state;
        try {
            state = job.await();
        } catch (InterruptedException e) {
            state = new CompletedExceptionally(e);
        }
        if (state instanceof CompletedExceptionally) {
            ResultKt.throwOnFailure(ResultKt.createFailure(((CompletedExceptionally) state).cause));
        }
        return Builders.unboxState(state);
    }
}

/*
 * Runs a parent suspend lambda to completion by launching it on the caller's dispatcher and
 * blocking until its job finishes. create copies the captured scope into a fresh instance, and
 * invoke builds one and drives invokeSuspend with Unit. invokeSuspend reads the dispatcher from
 * that scope, starts the block under a new job and waits through runBlocking. The job's final
 * state is then unboxed, or its failure cause is rethrown unchecked.
 */
package app.blocking;

import app.functional.LambdaImpl;

import coroutines.Builders;
import coroutines.CompletedExceptionally;
import coroutines.Continuation;
import coroutines.Incomplete;
import coroutines.JobSupport;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class BlockingLambda extends LambdaImpl implements Function2 {
    /**
     * Set by create before invokeSuspend runs, and it must be a CoroutineScope whose context holds
     * a dispatcher.
     */
    public Object scope;
    public final LambdaImpl parent;

    public BlockingLambda(Function2 parent, Continuation completion) {
        super(completion);
        this.parent = (LambdaImpl) parent;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        BlockingLambda lambda = new BlockingLambda((Function2) this.parent, completion);
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BlockingLambda) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The interceptor element is later cast to CoroutineDispatcher, so a scope without one
        // fails the null check below.
        CoroutineContext.Element element = ((CoroutineScope) this.scope).getCoroutineContext().get(ContinuationInterceptor.Key);
        Intrinsics.checkNotNull(element);
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
        JobSupport job = new JobSupport(true);
        job.initParentJob(null);
        RunBlockLambda block = new RunBlockLambda(job, (Function2) this.parent, null);
        // The block runs under the new job, and the loop below waits on that same job.
        Builders.launch(GlobalScope.INSTANCE, dispatcher, 4, block);
        // An interrupted wait is retried for as long as the job has not completed
        while (job.getState() instanceof Incomplete) {
            try {
                return Builders.runBlocking(dispatcher, new AwaitLambda(null, job));
            } catch (Exception e) {
                if (!(e instanceof InterruptedException)) {
                    throw e;
                }
            }
        }
        Object state = job.getState();
        if (state instanceof Incomplete) {
            throw new IllegalStateException("This job has not completed yet");
        }
        if (state instanceof CompletedExceptionally) {
            throw rethrow(((CompletedExceptionally) state).cause);
        }
        return Builders.unboxState(state);
    }

    /**
     * Unchecked generic erasure lets a checked cause be thrown without being declared or wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

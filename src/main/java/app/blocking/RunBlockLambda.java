package app.blocking;

import app.functional.LambdaImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs the parent block and completes the job with its value, or with the exception it throws. */
public final class RunBlockLambda extends LambdaImpl implements Function2 {
    public Object scope;
    public final s1.l_2 job;
    public final Function2 parent;

    public RunBlockLambda(s1.l_2 job, Function2 parent, a1.d_2 completion) {
        super(completion);
        this.job = job;
        this.parent = parent;
    }

    @Override
    public final a1.d_2 a(a1.d_2 completion, Object scope) {
        RunBlockLambda lambda = new RunBlockLambda(job, parent, completion);
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RunBlockLambda) this.a((a1.d_2) completion, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            job.complete(parent.invoke(scope, this));
        } catch (Throwable thrown) {
            job.complete(new s1.n_2(thrown));
        }
        return Unit.INSTANCE;
    }
}

package app.blocking;

import app.functional.LambdaImpl;

/** Runs the parent block and completes the job with its value, or with the exception it throws. */
public final class RunBlockLambda extends LambdaImpl implements i1.p_2 {
    public Object L$0;
    public final s1.l_2 job;
    public final i1.p_2 parent;

    public RunBlockLambda(s1.l_2 job, i1.p_2 parent, a1.d_2 completion) {
        super(completion);
        this.job = job;
        this.parent = parent;
    }

    @Override
    public final a1.d_2 a(a1.d_2 completion, Object scope) {
        RunBlockLambda lambda = new RunBlockLambda(job, parent, completion);
        lambda.L$0 = scope;
        return lambda;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((RunBlockLambda) this.a((a1.d_2) completion, scope)).l(W0.k_2.a);
    }

    @Override
    public final Object l(Object result) {
        R0.r_2.P(result);
        try {
            job.complete(parent.g(L$0, this));
        } catch (Throwable thrown) {
            job.complete(new s1.n_2(thrown));
        }
        return W0.k_2.a;
    }
}

package app.blocking;

import app.functional.LambdaImpl;

/** Waits for the job and returns its value or throws its exception, or the InterruptedException of the wait. */
public final class AwaitLambda extends LambdaImpl implements i1.p_2 {
    public final s1.l_2 job;

    public AwaitLambda(a1.d_2 completion, s1.l_2 job) {
        super(completion);
        this.job = job;
    }

    @Override
    public final a1.d_2 a(a1.d_2 completion, Object scope) {
        return this;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return l(W0.k_2.a);
    }

    @Override
    public final Object l(Object result) {
        R0.r_2.P(result);
        Object state;
        try {
            state = job.await();
        } catch (InterruptedException e) {
            state = new s1.n_2(e);
        }
        R0.r_2.P(state);
        return s1.x_2.m(state);
    }
}

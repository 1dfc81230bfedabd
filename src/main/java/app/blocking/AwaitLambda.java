package app.blocking;

import app.functional.LambdaImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Waits for the job and returns its value or throws its exception, or the InterruptedException of the wait. */
public final class AwaitLambda extends LambdaImpl implements Function2 {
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
    public final Object invoke(Object scope, Object completion) {
        return l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        Object state;
        try {
            state = job.await();
        } catch (InterruptedException e) {
            state = new s1.n_2(e);
        }
        if (state instanceof s1.n_2) {
            ResultKt.throwOnFailure(ResultKt.createFailure(((s1.n_2) state).a));
        }
        return s1.x_2.m(state);
    }
}

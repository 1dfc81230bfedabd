package app.blocking;

import app.functional.LambdaImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import s1.S_2;
import s1.U_2;

public final class BlockingLambda extends LambdaImpl implements Function2 {
    public Object scope;
    public final LambdaImpl parent;

    public BlockingLambda(Function2 parent, a1.d_2 completion) {
        super(completion);
        this.parent = (LambdaImpl) parent;
    }

    @Override
    public final a1.d_2 a(a1.d_2 completion, Object scope) {
        // Each call builds a fresh instance bound to the same parent, so the scope lives in the
        // copy and not in this object.
        BlockingLambda lambda = new BlockingLambda((Function2) this.parent, completion);
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BlockingLambda) this.a((a1.d_2) completion, (s1.v_2) scope)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        a1.g element = ((s1.v_2) this.scope).b().i(a1.e_2.f);
        // Null-checks the looked-up element before the cast, so a scope without one fails here
        // rather than later.
        Intrinsics.checkNotNull(element);
        a1.f_2 dispatcher = (a1.f_2) element;
        s1.l_2 job = new s1.l_2(true);
        job.E(null);
        RunBlockLambda block = new RunBlockLambda(job, (Function2) this.parent, null);
        s1.x_2.g(S_2.f, dispatcher, 4, block);
        // An interrupted wait is retried for as long as the job has not completed
        while (job.B() instanceof U_2) {
            try {
                return s1.x_2.k(dispatcher, new AwaitLambda(null, job));
            } catch (Exception e) {
                if (!(e instanceof InterruptedException)) {
                    throw e;
                }
            }
        }
        Object state = job.B();
        if (state instanceof U_2) {
            throw new IllegalStateException("This job has not completed yet");
        }
        if (state instanceof s1.n_2) {
            // The stored throwable is thrown unchecked and unwrapped, so the caller sees the job's
            // original exception type.
            throw rethrow(((s1.n_2) state).a);
        }
        return s1.x_2.m(state);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package a1;

import java.util.concurrent.Executor;

/** Stand-in for kotlinx.coroutines' CoroutineDispatcher (shrunk a1.f_2): blocks run on an Executor. */
public class f_2 implements g {
    public final Executor executor;

    public f_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public g i(Object key) {
        return key == e_2.f ? this : null;
    }
}

package s1;

/** Stand-in for kotlinx.coroutines' builders (shrunk s1.x_2). */
public final class x_2 {
    /** Launches block on the dispatcher; mask marks the defaulted start mode. */
    public static void g(v_2 scope, a1.f_2 dispatcher, int mask, kotlin.jvm.functions.Function2 block) {
        v_2 child = () -> key -> key == a1.e_2.f ? dispatcher : scope.b().i(key);
        dispatcher.executor.execute(() -> block.invoke(child, null));
    }

    /** Runs block on the calling thread, in a scope holding the dispatcher. */
    public static Object k(a1.f_2 dispatcher, kotlin.jvm.functions.Function2 block) {
        return block.invoke((v_2) () -> dispatcher, null);
    }

    /** Unboxes a job's final state; states are kept unboxed here. */
    public static Object m(Object state) {
        return state;
    }
}

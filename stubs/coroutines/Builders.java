package coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in for kotlinx.coroutines' builders. */
public final class Builders {
    /** Launches block on the dispatcher; mask marks the defaulted start mode. */
    public static void launch(CoroutineScope scope, CoroutineDispatcher dispatcher, int mask, Function2 block) {
        CoroutineScope child = CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().plus(dispatcher));
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> block.invoke(child, null));
    }

    /** Runs block on the calling thread, in a scope holding the dispatcher. */
    public static Object runBlocking(CoroutineDispatcher dispatcher, Function2 block) {
        // This calls block on the calling thread; kotlinx runBlocking runs it on the given
        // dispatcher.
        return block.invoke(CoroutineScopeKt.CoroutineScope(dispatcher), null);
    }

    /** Unboxes a job's final state; states are kept unboxed here. */
    public static Object unboxState(Object state) {
        return state;
    }
}

/*
 * Checks runBlocking with a BlockingLambda around a plain Supplier: the block's value is returned,
 * its own exception comes out as itself, and an interrupt to the waiting caller neither ends the
 * wait nor reaches the block. Block adapts the Supplier to the lambda shape these builders take.
 */
package app.blocking;

import static org.junit.Assert.assertEquals;

import app.functional.LambdaImpl;

import coroutines.Builders;
import coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import org.junit.Test;

public class BlockingLambdaTest {
    private static Object run(Supplier<Object> body) {
        // Each run gets its own single-thread executor as dispatcher, and the completion is null.
        return Builders.runBlocking(ExecutorsKt.from(Executors.newSingleThreadExecutor()), new BlockingLambda(new Block(body), null));
    }

    @Test
    public void returnsTheBlocksValue() {
        assertEquals("done", run(() -> "done"));
    }

    @Test(expected = ArithmeticException.class)
    public void rethrowsTheBlocksOwnException() {
        run(() -> 1 / 0);
    }

    @Test
    public void keepsWaitingWhenInterrupted() throws Exception {
        CountDownLatch started = new CountDownLatch(1), release = new CountDownLatch(1);
        Thread[] caller = new Thread[1];
        // The caller is a common-pool thread, recorded so the test can interrupt it.
        CompletableFuture<Object> result = CompletableFuture.supplyAsync(() -> {
            caller[0] = Thread.currentThread();
            return run(() -> {
                started.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    // If the interrupt reached the block rather than the waiting caller, this
                    // exception would become the result and the final assertion would fail.
                    return e;
                }
                return "done";
            });
        });
        started.await();
        caller[0].interrupt();
        // Holds back the release until the caller has cleared its interrupt flag and parked again,
        // or has finished, so the interrupt is really handled during the wait.
        while (!result.isDone() && (caller[0].isInterrupted() || caller[0].getState() != Thread.State.WAITING)) {
            Thread.sleep(1);
        }
        release.countDown();
        assertEquals("done", result.get());
    }

    static final class Block extends LambdaImpl implements Function2 {
        final Supplier<Object> body;

        Block(Supplier<Object> body) {
            super(null);
            this.body = body;
        }

        @Override
        public Continuation create(Continuation completion, Object scope) {
            return this;
        }

        @Override
        public Object invokeSuspend(Object result) {
            return body.get();
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return invokeSuspend(Unit.INSTANCE);
        }
    }
}

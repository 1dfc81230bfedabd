package s1;

import java.util.concurrent.CountDownLatch;

/** Stand-in for kotlinx.coroutines' JobSupport (shrunk s1.l_2): a latch lets callers wait for its final state. */
public class l_2 {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object state = new U_2();

    public l_2(boolean active) {
    }

    /** Attaches the job to its parent; here jobs stand alone. */
    public void E(l_2 parent) {
    }

    public Object B() {
        return state;
    }

    /** Completes the job with its value, or with an n_2 when it failed. */
    public void complete(Object finalState) {
        state = finalState;
        done.countDown();
    }

    public Object await() throws InterruptedException {
        done.await();
        return state;
    }
}

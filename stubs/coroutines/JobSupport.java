package coroutines;

import java.util.concurrent.CountDownLatch;

/** Stand-in for kotlinx.coroutines' JobSupport: a latch lets callers wait for its final state. */
public class JobSupport {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object state = new Incomplete();

    public JobSupport(boolean active) {
    }

    /** Attaches the job to its parent; here jobs stand alone. */
    public void initParentJob(JobSupport parent) {
    }

    public Object getState() {
        return state;
    }

    /** Completes the job with its value, or with a CompletedExceptionally when it failed. */
    public void complete(Object finalState) {
        state = finalState;
        done.countDown();
    }

    public Object await() throws InterruptedException {
        done.await();
        return state;
    }
}

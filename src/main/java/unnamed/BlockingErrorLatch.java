/*
 * A CountDownLatch that both the success and the failure callback count down; a failure also
 * records its Throwable in error, so a thread returning from await can tell which one happened by
 * checking it for null.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingErrorLatch extends CountDownLatch implements ThrowingConsumer, ThrowingRunnable {
    public Throwable error;

    @Override
    public final void accept(Object obj) throws Exception {
        // A non-Throwable argument throws ClassCastException here, before countDown, so the latch
        // is not released by that call.
        this.error = (Throwable) obj;
        countDown();
    }

    @Override
    public final void run() {
        countDown();
    }


    public BlockingErrorLatch(int i) {
        super(i);
    }
}

/*
 * Runnable that counts down an ExecutionBatch. Each run decrements pendingCount under the batch
 * lock and finishes the batch when the count reaches zero.
 */
package unnamed;

public final class CountdownRunnable implements Runnable {

    public final ExecutionBatch batch;

    public CountdownRunnable(ExecutionBatch executionBatch) {
        this.batch = executionBatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExecutionBatch executionBatch = this.batch;
        synchronized (executionBatch.lock) {
            // Once the batch is finished, further runs return at once and leave the count
            // unchanged.
            if (executionBatch.finished) {
                return;
            }
            long remaining = executionBatch.pendingCount - 1;
            executionBatch.pendingCount = remaining;
            // Example: pendingCount 3 needs three runs, and the third brings it to 0 and calls
            // finish. A count below zero records an IllegalStateException as the failure instead.
            if (remaining > 0) {
                return;
            }
            if (remaining < 0) {
                IllegalStateException illegalStateException = new IllegalStateException();
                synchronized (executionBatch.lock) {
                    executionBatch.failure = illegalStateException;
                }
            } else {
                executionBatch.finish();
            }
        }
    }
}

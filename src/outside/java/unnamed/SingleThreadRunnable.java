/*
 * Wraps one task so it runs as the sole active task of a SerialTaskRunner and then asks the runner
 * to schedule the next one.
 */
package unnamed;

public final class SingleThreadRunnable implements Runnable {
    public final SerialTaskRunner taskRunner;
    public final Runnable task;

    public SingleThreadRunnable(SerialTaskRunner taskRunner, Runnable task) {
        this.taskRunner = taskRunner;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SerialTaskRunner taskRunner = this.taskRunner;
        // Only one thread may run a task of this runner at a time
        Preconditions2.checkState((Thread) taskRunner.runningThread.getAndSet(Thread.currentThread()) == null);
        Runnable task = this.task;
        try {
            task.run();
        } catch (Throwable e) {
            // On failure, the runner is still released and advanced before the error is rethrown,
            // so a throwing task does not stall later tasks. Any error from that cleanup is
            // attached to the original as suppressed.
            try {
                taskRunner.runningThread.set(null);
                taskRunner.scheduleNext();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        taskRunner.runningThread.set(null);
        taskRunner.scheduleNext();
    }
}

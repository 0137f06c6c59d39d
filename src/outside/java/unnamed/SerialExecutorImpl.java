/*
 * Runs submitted tasks one at a time, in submission order, on an executor that may itself run
 * tasks in parallel. execute queues each task wrapped in a SerialTask and starts it only when
 * nothing is active. Each SerialTask, when it finishes, schedules the next one under the same
 * lock, so at most one task is handed to the executor at a time.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutorImpl implements SerialExecutor {
    public final Executor executor;
    public final ArrayDeque<SerialTask> tasks;

    /**
     * Set while a task has been handed to the executor, and null when idle; guarded by lock.
     */
    public Runnable active;
    public final Object lock;

    public SerialExecutorImpl(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    /**
     * The caller must hold lock. Polling an empty queue sets active to null, so the next execute
     * starts its task at once.
     */
    public final void scheduleNext() {
        Runnable runnable = this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.executor.execute(runnable);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            ArrayDeque<SerialTask> arrayDeque = this.tasks;
            arrayDeque.add(new SerialTask(this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    public static final class SerialTask implements Runnable {
        public final SerialExecutorImpl owner;
        public final Runnable task;

        public SerialTask(SerialExecutorImpl serialExecutor, Runnable runnable) {
            this.owner = serialExecutor;
            this.task = runnable;
        }

        @Override
        public final void run() {
            try {
                this.task.run();
            } finally {
                SerialExecutorImpl serialExecutorImpl = this.owner;
                synchronized (serialExecutorImpl.lock) {
                    serialExecutorImpl.scheduleNext();
                }
            }
        }
    }
}

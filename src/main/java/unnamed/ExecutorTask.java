/*
 * Pairs a Runnable with an Executor in two final public fields that the constructor sets once.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTask {

    public final Runnable task;
    public final Executor executor;

    public ExecutorTask(Runnable runnable, Executor executor) {
        this.executor = executor;
        this.task     = runnable;
    }
}

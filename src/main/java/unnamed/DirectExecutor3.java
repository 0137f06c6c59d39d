/*
 * A shared Executor that runs each task at once, on the calling thread, before execute returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor3 implements Executor {
    public static final DirectExecutor3 INSTANCE = new DirectExecutor3();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Any exception thrown by the task goes straight to whoever called execute.
        runnable.run();
    }
}

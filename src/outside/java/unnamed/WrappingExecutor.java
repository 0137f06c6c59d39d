/*
 * Executor that wraps each task so that an Exception thrown inside it stays in the wrapper instead
 * of leaving run() on the delegate's thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class WrappingExecutor implements Executor {
    public final Executor delegate;

    public static final class CatchingRunnable implements Runnable {

        public final Runnable runnable;

        public CatchingRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            // Catches Exception only; Errors still propagate out of run().
            try {
                this.runnable.run();
            } catch (Exception e) {
                TRuntimeLog.tagOf("Executor");
            }
        }
    }

    public WrappingExecutor(ExecutorService executorService) {
        this.delegate = executorService;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Wrapping happens on each call; if the delegate rejects the task, that exception still
        // reaches the caller of execute.
        this.delegate.execute(new CatchingRunnable(runnable));
    }
}

/*
 * Runnable wrapper that runs the given runnable and routes any Exception it throws to the worker's
 * outer onError, so that exception does not leave run.
 */
package unnamed;

public final class SafeRunnable implements Runnable {
    public final Runnable myRunnable;
    public final ErrorReportingExecutor.Worker worker;

    public SafeRunnable(Runnable runnable, ErrorReportingExecutor.Worker worker) {
        super();
        this.myRunnable = runnable;
        this.worker = worker;
    }

    @Override
    public final void run() {
        Runnable runnable = this.myRunnable;
        try {
            runnable.run();
        } catch (Exception exception) {
            this.worker.outer.onError(exception);
        }
    }
}

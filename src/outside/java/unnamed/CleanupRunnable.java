/*
 * Running it calls execute on the wrapped task's cleanup field.
 */
package unnamed;

public final class CleanupRunnable implements Runnable {
    public final TaskRunner.Task handle;

    public CleanupRunnable(TaskRunner.Task handle) {
        this.handle = handle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.handle.cleanup.execute();
    }
}

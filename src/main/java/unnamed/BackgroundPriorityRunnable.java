/*
 * Sets the running thread's priority to the default level, then runs the wrapped delegate on that
 * same thread.
 */
package unnamed;

public final class BackgroundPriorityRunnable implements Runnable {
    public final Runnable delegate;

    public BackgroundPriorityRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
        this.delegate.run();
    }
}

/*
 * Thread that sets its Android thread priority to 9, then runs its task.
 */
package unnamed;

public final class BackgroundThread extends Thread {
    public BackgroundThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}

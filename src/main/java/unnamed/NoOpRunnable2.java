/*
 * A Runnable whose run method does nothing when called.
 */
package unnamed;

public final class NoOpRunnable2 implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}

/*
 * Keeps a reference to an owner and does nothing when run.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    public final OwnerRef owner;

    public NoOpRunnable(OwnerRef owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Intentionally does nothing.
    }
}

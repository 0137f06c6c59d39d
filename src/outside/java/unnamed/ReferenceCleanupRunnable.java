package unnamed;

/**
 * Loop that drains the owner's reference queue and releases each entry until interrupted.
 */
public final class ReferenceCleanupRunnable implements Runnable {
    public final com.bumptech.glide.load.engine.a owner;

    public ReferenceCleanupRunnable(com.bumptech.glide.load.engine.a aVar) {
        this.owner = aVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.bumptech.glide.load.engine.a localOwner = this.owner;
        localOwner.getClass();
        while (true) {
            try {
                while (true) {
                    // remove() blocks until an entry arrives.
                    com.bumptech.glide.load.engine.a.a_2 remove = (com.bumptech.glide.load.engine.a.a_2) localOwner.c.remove();
                    localOwner.b(remove);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag and exits the loop.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}

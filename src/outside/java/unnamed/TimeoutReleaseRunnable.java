/*
 * Runs when a wake lock holder's timeout expires. Under the holder's lock, it releases the holder
 * if it is still held. If the tracked release leaves it held, the count is forced to 1 and it is
 * released once more.
 */
package unnamed;

public final class TimeoutReleaseRunnable implements Runnable {
    public final WakeLockHolder owner;

    public TimeoutReleaseRunnable(WakeLockHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void run() {
        WakeLockHolder p;
        p = this.owner;
        // Holding p.lock keeps other threads from acquiring or releasing between the isHeld checks
        // and the releases.
        synchronized (p.lock) {
            if (p.isHeld()) {
                String.valueOf(p.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
                p.releaseTracked();
                if (!p.isHeld()) {
                    // The tracked release alone freed the holder, so nothing more is needed.
                    return;
                }
                // Setting heldCount to 1 means the following release call drops the last count.
                p.heldCount = 1;
                p.release();
            }
        }
    }
}

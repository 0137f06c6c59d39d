/*
 * Runnable that asks storage to clean up the captured session key with the captured time and max
 * age. Storage is reached through the monitor's listener and that listener's outer object.
 */
package unnamed;

public final class SessionCleanupRunnable implements Runnable {
    public final SessionMonitor outer;
    public final String key;
    public final long currentTime;
    public final long maxAge;

    public SessionCleanupRunnable(SessionMonitor monitor, String str, long j, long j2) {
        this.outer = monitor;
        this.key = str;
        this.currentTime = j;
        this.maxAge = j2;
    }

    @Override
    public final void run() {
        // The listener is read when run executes, not when the runnable is built.
        SessionManager.Listener listener = this.outer.listener;
        String key = this.key;
        String value = SessionConstants.NAME;
        // The call order is currentTime, maxAge, key, unlike the constructor, which takes the key
        // before the two longs.
        listener.outer.storage.cleanupSession(
                this.currentTime,
                this.maxAge,
                key
        );
    }
}

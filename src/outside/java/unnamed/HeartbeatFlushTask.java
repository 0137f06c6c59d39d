/*
 * Callable that records the current time and user agent in heartbeat storage while holding locks
 * on the controller and then on the storage, so updates made under those locks run one at a time;
 * it returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class HeartbeatFlushTask implements Callable {

    public final com.google.firebase.heartbeatinfo.a controller;

    public HeartbeatFlushTask(com.google.firebase.heartbeatinfo.a controller) {
        this.controller = controller;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Lock order is controller then storage; other code taking both must use the same order to
        // avoid deadlock.
        synchronized (this.controller) {
            HeartbeatStorage storage = (HeartbeatStorage) this.controller.a.get();
            long currentTimeMillis = System.currentTimeMillis();
            // The user agent comes from the controller's c field; the same string also derives the
            // preference key passed to RecentItemUpdater.
            String userAgent = this.controller.c.get().a();
            synchronized (storage) {
                storage.store.edit(new RecentItemUpdater(storage, storage.formatDate(currentTimeMillis), userAgent, PreferenceKeys.stringSetKey(userAgent)));
            }
        }
        return null;
    }
}

/*
 * Records the outcome of a remote config fetch task in the fetch handler's storage, then returns
 * the task unchanged. A successful task stores status -1 and the fetch time in milliseconds. A
 * throttling exception stores 2, and any other exception stores 1.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;

public final class FetchStatusContinuation implements TaskContinuation2 {
    public final ConfigFetchHandler fetchHandler;
    public final Date fetchTime;

    public FetchStatusContinuation(ConfigFetchHandler fetchHandler, Date fetchTime) {
        this.fetchHandler = fetchHandler;
        this.fetchTime = fetchTime;
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler handler = this.fetchHandler;
        Date time = this.fetchTime;
        // Throws NullPointerException at once if the handler is null, before the task is
        // inspected.
        handler.getClass();
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.d storage = handler.g;
            // Writes are done while holding the storage's lock object, so status updates on the
            // same storage do not interleave.
            synchronized (storage.b) {
                storage.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", time.getTime()).apply();
                return task;
            }
        }
        Exception exception = task.getException();
        // A task that did not succeed but carries no exception, such as a cancelled one, leaves
        // the stored status and time untouched.
        if (exception == null) {
            return task;
        }
        // Only the throttled case gets its own code. Every other exception falls through to status
        // 1 below.
        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
            com.google.firebase.remoteconfig.internal.d storage = handler.g;
            synchronized (storage.b) {
                storage.a.edit().putInt("last_fetch_status", 2).apply();
                return task;
            }
        }
        com.google.firebase.remoteconfig.internal.d storage = handler.g;
        synchronized (storage.b) {
            storage.a.edit().putInt("last_fetch_status", 1).apply();
            return task;
        }
    }
}

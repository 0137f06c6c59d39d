/*
 * Makes one upload attempt for an event and then always runs a callback. It first runs the store
 * cleanup under the guard and then checks for a connected network. With no connection it
 * reschedules through a RescheduleTask under the guard; otherwise it uploads with the current
 * retry count.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class RetryUploadTask implements Runnable {
    public final int retries;
    public final TransportUploader uploader;
    public final TransportTarget event;
    public final Runnable callback;

    public RetryUploadTask(TransportUploader uploader, TransportTarget event, int retries, Runnable callback) {
        this.uploader = uploader;
        this.event = event;
        this.retries = retries;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TransportUploader uploader = this.uploader;
        SyncGuard guard = uploader.guard;
        try {
            guard.runLocked(uploader.eventStore::cleanUp);
            // "connectivity" is the ConnectivityManager service name; a null NetworkInfo means
            // there is no active network.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                guard.runLocked(new RescheduleTask(uploader, this.event, this.retries));
            } else {
                uploader.upload(this.event, this.retries);
            }
        } catch (SynchronizationException unused) {
            // If the guard raises SynchronizationException, the event is scheduled again with the
            // retry count raised by one, so 2 becomes 3.
            uploader.scheduler.schedule(this.event, this.retries + 1);
        } finally {
            // Runs in finally, so the callback runs after an upload, a reschedule or an exception.
            this.callback.run();
        }
    }
}

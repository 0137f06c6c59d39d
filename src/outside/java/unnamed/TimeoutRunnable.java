/*
 * Fails an IPC request with a timeout error if it is still pending. Under the queue's lock, it
 * removes the entry stored under the request's id, fails that entry and tells the queue that a
 * request has completed.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.zzt;

public final class TimeoutRunnable
        implements Runnable {
    public final RequestQueue collector;
    public final IpcRequest request;

    public TimeoutRunnable(RequestQueue requestQueue, IpcRequest ipcRequest) {
        this.collector = requestQueue;
        this.request = ipcRequest;
    }

    public final void run() {
        Object object = this.collector;
        int n = this.request.requestId;
        // Holding the queue's lock keeps the lookup, removal and completion call from interleaving
        // with other code that locks the same queue.
        synchronized (object) {
            IpcRequest pending = (IpcRequest)((RequestQueue)object).pendingRequests.get(n);
            // No entry under this id means the request was already removed, so a late run changes
            // nothing.
            if (pending == null) {
                return;
            }
            ((RequestQueue)object).pendingRequests.remove(n);
            pending.fail(new zzt("Timed out waiting for response", null));
            ((RequestQueue)object).onRequestCompleted();
            return;
        }
    }
}

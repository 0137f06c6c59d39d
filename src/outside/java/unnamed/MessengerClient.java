/*
 * A process-wide client that hands each IPC request to the current RequestQueue and returns the
 * request's pending task. When the current queue refuses a request, a fresh queue replaces it. The
 * single instance holds the application context and a one-thread scheduled executor.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerClient {
    public static MessengerClient instance;
    public final Context context;
    public final ScheduledExecutorService executor;
    /**
     * The current queue; enqueue replaces it once it stops accepting requests.
     */
    public RequestQueue requestQueue = new RequestQueue(this);
    public int nextId = 1;

    public MessengerClient(Context context, ScheduledExecutorService executor) {
        this.executor = executor;
        // Stores the application context instead of the caller's, so the singleton keeps no
        // reference to the caller's own context.
        this.context = context.getApplicationContext();
    }

    public static synchronized MessengerClient getInstance(Context context) {
        // The first caller's context builds the instance, and later contexts are ignored; the
        // class-level lock keeps creation to one instance.
        if (instance == null) {
            // The pool has one thread named MessengerIpcClient; the unconfigurable wrapper stops
            // its settings from being changed by casting.
            instance =
                new MessengerClient(
                        context,
                        Executors.unconfigurableScheduledExecutorService(
                            Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    public final synchronized PendingTask enqueue(IpcRequest ipcRequest) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            "Queueing ".concat(ipcRequest.toString());
        }
        // If the current queue refuses the request, a new queue is installed and given the
        // request, and later requests go to it.
        if (!this.requestQueue.tryEnqueue(ipcRequest)) {
            RequestQueue requestQueue = new RequestQueue(this);
            this.requestQueue = requestQueue;
            requestQueue.tryEnqueue(ipcRequest);
        }
        return ipcRequest.completionSource.task;
    }
}

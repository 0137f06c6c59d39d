/*
 * Finishes connecting a RequestQueue to a binder while holding the queue's lock. A null binder, or
 * a RemoteException from building the RemoteServiceProxy, fails the queue with a message.
 * Otherwise the proxy is stored, state becomes 2, and pending requests are handed to the owner's
 * executor.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectionRunnable implements Runnable {
    public final IBinder binder;
    public final RequestQueue connection;

    public ServiceConnectionRunnable(RequestQueue connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void run() {
        RequestQueue connection = this.connection;
        IBinder binder = this.binder;
        synchronized (connection) {
            if (binder == null) {
                // Returns without changing service or state, so the queue keeps its previous state
                // apart from whatever fail does.
                connection.fail("Null service connection");
                return;
            }
            try {
                connection.service = new RemoteServiceProxy(binder);
            } catch (RemoteException e) {
                connection.fail(e.getMessage());
                return;
            }
            // service is set before state, and both inside the lock, so a reader that holds the
            // lock sees the proxy whenever state is 2. PendingRequestsRunnable runs later on the
            // executor, not on this thread.
            connection.state = 2;
            connection.owner.executor.execute(new PendingRequestsRunnable(connection));
        }
    }
}

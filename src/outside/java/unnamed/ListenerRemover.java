/*
 * Task listener that drops its entry from the connection manager's entries once the task
 * completes. It does this on success, failure or cancellation alike.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ListenerRemover implements OnCompleteListener {
    public final ConnectionManager2 connectionManager;

    public final PaymentTaskSource managerEntry;

    public ListenerRemover(ConnectionManager2 connectionManager, PaymentTaskSource managerEntry) {
        this.connectionManager = connectionManager;
        this.managerEntry = managerEntry;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ConnectionManager2 connectionManager = this.connectionManager;
        PaymentTaskSource managerEntry = this.managerEntry;
        // The removal takes the manager's own lock, so it is serialised with any other code that
        // holds that lock while touching entries.
        synchronized (connectionManager.lock) {
            connectionManager.entries.remove(managerEntry);
        }
    }
}

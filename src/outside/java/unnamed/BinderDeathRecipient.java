/*
 * Handles death of the remote binder by releasing one hold on a shared ServiceConnectionManager,
 * all under that manager's lock. While other calls are still counted, the connection stays open.
 * Otherwise the service is unbound, the manager's binding fields are cleared, and every pending
 * task is failed with a RemoteException before the pending set is emptied.
 */
package unnamed;

import android.os.RemoteException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class BinderDeathRecipient extends ConnectionTask {

    public final ServiceConnectionManager manager;

    public BinderDeathRecipient(ServiceConnectionManager serviceConnectionManager) {
        Objects.requireNonNull(serviceConnectionManager);
        this.manager = serviceConnectionManager;
    }

    @Override
    public final void binderDied() {
        ServiceConnectionManager serviceConnectionManager = this.manager;
        synchronized (serviceConnectionManager.lock) {
            // Short-circuit: a count of 0 is never decremented. A count of 3 drops to 2 and
            // returns, while a count of 1 drops to 0 and falls through to teardown.
            if (serviceConnectionManager.activeCallCount.get() > 0 && serviceConnectionManager.activeCallCount.decrementAndGet() > 0) {
                serviceConnectionManager.logger.info("Leaving the connection open for other ongoing calls.");
                return;
            }
            // With no service held, unbinding is skipped, but pending tasks are still failed
            // below.
            if (serviceConnectionManager.service != null) {
                serviceConnectionManager.logger.info("Unbind from service.");
                serviceConnectionManager.context.unbindService(serviceConnectionManager.serviceConnection);
                serviceConnectionManager.isBound = false;
                serviceConnectionManager.service = null;
                serviceConnectionManager.serviceConnection = null;
            }
            HashSet<PaymentTaskSource> hashSet = serviceConnectionManager.pendingTasks;
            Iterator<PaymentTaskSource> it = hashSet.iterator();
            while (it.hasNext()) {
                String name = String.valueOf(serviceConnectionManager.serviceName);
                // Each task gets its own exception whose message starts with the service name. A
                // null name becomes "null" through String.valueOf.
                it.next().trySetException((RemoteException) new RemoteException(name.length() != 0 ? name.concat(" : Binder has died.") : new String(" : Binder has died.")));
            }
            // Cleared after the loop, so the iterator is not disturbed and the failed tasks are
            // not kept.
            hashSet.clear();
        }
    }
}

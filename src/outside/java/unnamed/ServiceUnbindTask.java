/*
 * Unbind step for a ServiceConnectionManager, run under the manager's lock so count changes and
 * unbinding cannot interleave with other users of the lock.
 */
package unnamed;

public final class ServiceUnbindTask extends ManagedTask {
    public final ServiceConnectionManager clientManager;

    public ServiceUnbindTask(ServiceConnectionManager manager) {
        this.clientManager = manager;
    }

    @Override
    public final void execute() {
        synchronized (this.clientManager.lock) {
            // A count at or below 0 is left as is and leads straight to unbinding. Otherwise it is
            // decremented: 2 becomes 1 and the connection stays open, while 1 becomes 0 and the
            // service is unbound.
            if (this.clientManager.pendingCallCount.get() <= 0 || this.clientManager.pendingCallCount.decrementAndGet() <= 0) {
                ServiceConnectionManager manager = this.clientManager;
                // Bound state is cleared only when a service is held, but onUnbound below runs on
                // every unbind path.
                if (manager.service != null) {
                    manager.logger.log("Unbind from service.");
                    ServiceConnectionManager manager2 = this.clientManager;
                    manager2.context.unbindService(manager2.connection);
                    ServiceConnectionManager manager3 = this.clientManager;
                    manager3.bound = false;
                    manager3.service = null;
                    manager3.connection = null;
                }
                this.clientManager.onUnbound();
            } else {
                this.clientManager.logger.log("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}

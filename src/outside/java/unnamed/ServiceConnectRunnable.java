/*
 * Task whose run method works under the manager's lock. It queues the pending payment task,
 * attaches a PendingTaskCleanup listener to that task's completion, bumps the connection count and
 * binds the callback to the manager.
 */
package unnamed;

public final class ServiceConnectRunnable extends DeathRecipientBase {
    public final ServiceCallback connection;
    public final PaymentTaskSource taskSource;
    public final ServiceConnectionManager manager;

    /**
     * The first task source goes to the superclass; run queues only the second.
     */
    public ServiceConnectRunnable(ServiceConnectionManager serviceConnectionManager, PaymentTaskSource paymentTaskSource, PaymentTaskSource pendingTaskSource, ServiceCallback serviceCallback) {
        super(paymentTaskSource);
        this.taskSource = pendingTaskSource;
        this.connection = serviceCallback;
        this.manager = serviceConnectionManager;
    }

    @Override
    public final void run() {
        ServiceConnectionManager serviceConnectionManager = this.manager;
        synchronized (serviceConnectionManager.lock) {
            PaymentTaskSource paymentTaskSource = this.taskSource;
            serviceConnectionManager.pendingTasks.add(paymentTaskSource);
            paymentTaskSource.task.addOnCompleteListener(new PendingTaskCleanup(serviceConnectionManager, paymentTaskSource));
            // getAndIncrement returns the old count, so the log appears once the count was already
            // 1 or more; the bind happens in both cases.
            if (serviceConnectionManager.connectionCount.getAndIncrement() > 0) {
                serviceConnectionManager.logger.log("Already connected to the service.");
            }
            ServiceConnectionManager.bindCallback(serviceConnectionManager, this.connection);
        }
    }
}

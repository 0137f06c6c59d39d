/*
 * Background step that works while holding the connection manager's lock. It queues a payment
 * task, registers a completion listener that builds a TaskCancellationController for that task,
 * and then hands the second callback to the manager to run.
 */
package unnamed;

public final class ConnectTask extends CallbackRunnable {
    public final ConnectionManager2 connectionManager;
    public final PaymentTaskSource task;
    public final CallbackRunnable callback2;

    public ConnectTask(ConnectionManager2 connectionManager, PaymentTaskSource paymentTaskSource, PaymentTaskSource paymentTaskSource2, CallbackRunnable callback2) {
        super(paymentTaskSource);
        this.connectionManager = connectionManager;
        this.task = paymentTaskSource2;
        this.callback2 = callback2;
    }

    @Override
    public final void doWork() {
        synchronized (this.connectionManager.lock) {
            ConnectionManager2 connectionManager = this.connectionManager;
            PaymentTaskSource task = this.task;
            connectionManager.pendingTasks.add(task);
            
            TaskCancellationController cleanup = new TaskCancellationController(connectionManager, task);
            task.pending.addOnCompleteListener(cleanup);
            
            // getAndIncrement returns the count from before this call, so the first attempt skips
            // the log and every later one logs "Already connected". runTask is called either way.
            if (this.connectionManager.connectAttempts.getAndIncrement() > 0) 
                this.connectionManager.logger.log("Already connected to the service.");
            
            ConnectionManager2.runTask(this.connectionManager, callback2);
        }
    }
}

/*
 * A Runnable that, each time it runs, reports "Service disconnected" through the queue's
 * handleError.
 */
package unnamed;

public final class ServiceDisconnectLogger implements Runnable {

	public final RequestQueue logger;
	public ServiceDisconnectLogger(RequestQueue logger) {
		this.logger = logger;
	}
	@Override
	public final void run() {
		this.logger.handleError("Service disconnected");
	}
}

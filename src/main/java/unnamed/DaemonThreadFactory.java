/*
 * Builds threads for an executor, each given the same fixed name and the daemon flag chosen at
 * construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
	public final String threadName;
	public final boolean daemon;

	public DaemonThreadFactory(String str, boolean z) {
		this.threadName = str;
		this.daemon = z;
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable, this.threadName);
		// Set here, before the caller starts the thread, because Thread rejects a daemon change
		// once it is alive.
		thread.setDaemon(this.daemon);
		return thread;
	}
}

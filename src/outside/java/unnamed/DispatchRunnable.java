/*
 * A Runnable that, when run, hands the two parts of a stored pending event to an event dispatcher.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

	public final EventDispatcher target;
	public final PendingEvent pending;

	public DispatchRunnable(EventDispatcher target, PendingEvent pending) {
		this.target = target;
		this.pending = pending;
	}

	@Override
	public final void run() {
		EventDispatcher dispatcher = this.target;
		// getClass makes a null dispatcher fail with NullPointerException before the event fields
		// are read.
		dispatcher.getClass();
		PendingEvent event = this.pending;
		dispatcher.dispatch(event.first, event.second);
	}
}

/*
 * When run, unregisters the owner's receiver from the owner's context, reading both at that
 * moment.
 */
package unnamed;

public final class UnregisterReceiverRunnable implements Runnable {
	public final ReceiverRegistration owner;

	@Override
	public final void run() {
		owner.context.unregisterReceiver(owner.receiver);
	}

	public UnregisterReceiverRunnable(ReceiverRegistration receiverRegistration) {
		owner = receiverRegistration;
	}
}

/*
 * On run, sends event code 1028 with a new ComposerFlagHelper through the host, stamped by
 * host.createEventTime(), and then releases the host's listeners.
 */
package unnamed;

public final class DeferredDismissTask implements Runnable {
    public final EventCollector host;

    public DeferredDismissTask(EventCollector host) {
        this.host = host;
    }

    @Override
    public void run() {
        EventCollector host = this.host;
        host.sendEvent(host.createEventTime(), 1028, new ComposerFlagHelper());
        host.listeners.release();
    }
}

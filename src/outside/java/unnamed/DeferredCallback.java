/*
 * Task that, when run, moves its captured client to state 1; the superclass is handed a separate
 * client.
 */
package unnamed;

public final class DeferredCallback extends ClientTask {
    public final BindingClient client;

    public DeferredCallback(BindingClient client, BindingClient taskClient) {
        super(taskClient);
        this.client = client;
    }

    @Override
    public final void run() {
        this.client.notifyState(1);
    }
}

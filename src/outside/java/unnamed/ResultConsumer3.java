/*
 * Listener notifier that casts each listener to StateListener, then ignores it and refreshes the
 * owner's client instead.
 */
package unnamed;

public final class ResultConsumer3 implements SessionState.ListenerNotifier {
    public final /* synthetic */ LocationCallbackStub owner;

    public /* synthetic */ ResultConsumer3(LocationCallbackStub owner) {
        this.owner = owner;
    }

    @Override
    public final void notifyListener(Object obj) {
        StateListener listener = (StateListener) obj;
        this.owner.client.refresh();
    }
}

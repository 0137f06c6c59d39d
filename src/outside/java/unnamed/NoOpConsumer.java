/*
 * Listener callback that only checks each listener is a non-null Event.
 */
package unnamed;

public final class NoOpConsumer implements ListenerSet.ListenerCallback {
    @Override
    public final void invoke(Object listener) {
        ((Event) listener).getClass();
    }
}

/*
 * Validation listener callback that only checks the listener is a non-null Event.
 */
package unnamed;

public final class NoOpEventCallback implements Validation.ListenerCallback {
    @Override
    public void invoke(Object listener) {
        ((Event) listener).getClass();
    }
}

/*
 * Listener callback that casts each received object to Event and does nothing further.
 */
package unnamed;

public final class PlayerEventCallback implements Validation.ListenerCallback {
    @Override
    public final void invoke(Object obj) {
        Event event = (Event) obj;
        event.getClass();
    }
}

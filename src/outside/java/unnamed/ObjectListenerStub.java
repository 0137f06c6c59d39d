/*
 * Listener callback that only casts its argument to Event and calls getClass() on it.
 */
package unnamed;

public final class ObjectListenerStub implements Validation.ListenerCallback {
    @Override
    public final void invoke(Object obj) {
        ((Event) obj).getClass();
    }
}

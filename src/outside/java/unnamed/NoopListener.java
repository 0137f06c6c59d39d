/*
 * Listener that only requires its argument to be a non-null Event.
 */
package unnamed;

public final class NoopListener implements Validation.ListenerCallback {
    @Override // unnamed.Validation.ListenerCallback
    public final void invoke(Object obj) {
        ((Event) obj).getClass();
    }
}

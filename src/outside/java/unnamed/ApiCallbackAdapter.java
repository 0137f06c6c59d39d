/*
 * Listener that only requires its argument to be a non-null Event.
 */
package unnamed;

public final class ApiCallbackAdapter implements Validation.ListenerCallback {
    @Override
    public void invoke(Object obj) {
        ((Event) obj).getClass();
    }
}

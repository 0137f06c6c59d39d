/*
 * Does nothing but cast its argument to Event, so a wrong type or null throws.
 */
package unnamed;

public final class ObjectInvokeListener implements ListenerSet.ListenerCallback {

    @Override
    public void invoke(Object obj) {
        ((Event) obj).getClass();
    }
}

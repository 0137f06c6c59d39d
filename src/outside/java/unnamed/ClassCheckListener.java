/*
 * Dispatcher listener that only casts each payload to EventPayload and null-checks it.
 */
package unnamed;

public final class ClassCheckListener implements Dispatcher.DispatcherListener {
    @Override
    public final void invoke(Object obj) {
        ((EventPayload) obj).getClass();
    }
}

/*
 * Listener callback that casts each value to ValidationEvent and takes no further action; a value
 * of another type throws ClassCastException.
 */
package unnamed;

public final class ListenerAdapter implements Listeners.ListenerCallback {
    @Override
    public final void invoke(Object value) {
        ValidationEvent it = (ValidationEvent) value;
        it.getClass();
    }
}

/*
 * Only casts its argument to Event, so a null or non-Event argument throws.
 */
package unnamed;

public final class EmptyEventHandler implements Validation.ListenerCallback {
    @Override
    public final void invoke(Object obj) {
        ((Event) obj).getClass();
    }
}

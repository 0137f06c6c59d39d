/*
 * Checks each callback argument. The cast rejects values that are not an EventListener, and
 * getClass() throws NullPointerException on null.
 */
package unnamed;

public final class EventListenerCallback implements Validation.ListenerCallback {
    public final Object value;

    public EventListenerCallback(EventListener.Builder builder, Object obj, long j) {
        this.value = obj;
    }

    @Override
    public final void invoke(Object obj) {
        EventListener eventListener = (EventListener) obj;
        eventListener.getClass();
    }
}

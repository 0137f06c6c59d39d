/*
 * Listener callback that hands its stored EventPayload to onPayload on each Event it is invoked
 * with.
 */
package unnamed;

public final class ModelBinder implements Validation.ListenerCallback {
    public final EventPayload payload;

    public ModelBinder(Event.Origin origin, EventPayload payload) {
        this.payload = payload;
    }

    @Override
    public final void invoke(Object obj) {
        EventPayload payload = this.payload;
        ((Event) obj).onPayload(payload);
        int code = payload.code;
    }
}

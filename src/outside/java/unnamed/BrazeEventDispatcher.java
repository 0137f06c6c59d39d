/*
 * No-argument function that dispatches on kind. Kind 0 passes the payload, an in-app message
 * event, to Braze.L. Any other kind passes the payload to the outgoing event model's n. The result
 * of the chosen call is returned.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

public final class BrazeEventDispatcher implements Function0 {

    public final Object payload;

    public final int kind;

    public BrazeEventDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.payload = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                InAppMessageEvent inAppMessageEvent = (InAppMessageEvent) this.payload;
                return Braze.L(inAppMessageEvent);
            // For every non-zero kind the payload must be a String, or the cast fails.
            default:
                return com.braze.models.outgoing.event.a.n((String) this.payload);
        }

    }
}

/*
 * No-argument callback that reads the parking id from the card state when it is invoked and passes
 * it to the listener's time-changed function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSinkAction implements Function0 {
    public final TimeChangeListener callback;
    public final TicketTakeoverCardState source;

    public ValueSinkAction(TimeChangeListener callback, TicketTakeoverCardState source) {
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The id is read on each invocation rather than at construction, so it reflects the state
        // at call time.
        long parkingId = this.source.getParkingId();
        this.callback.getOnTimeChanged().invoke(parkingId);
        return Unit.INSTANCE;
    }
}

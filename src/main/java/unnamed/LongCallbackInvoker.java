/*
 * A no-argument function that reads the parking id from the stored card state and passes it, boxed
 * as a Long, to the holder's delay-changed callback, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LongCallbackInvoker implements Function0 {
    public final TimeSelectionCallbacks holder;
    public final SetEndTimeCardState source;

    public LongCallbackInvoker(TimeSelectionCallbacks timeSelectionCallbacks, SetEndTimeCardState setEndTimeCardState) {
        this.holder = timeSelectionCallbacks;
        this.source = setEndTimeCardState;
    }

    @Override
    public final Object invoke() {
        TimeSelectionCallbacks timeSelectionCallbacks = this.holder;
        // The id is read on every invoke, not captured at construction, so each call uses the
        // state's current value.
        long parkingId = this.source.getParkingId();
        timeSelectionCallbacks.getOnDelayChanged().invoke(Long.valueOf(parkingId));
        return Unit.INSTANCE;
    }
}

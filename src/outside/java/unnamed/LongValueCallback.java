/*
 * Zero-argument callback that passes the update's long value to the owner's onSessionDelete
 * function, reading the value at call time rather than at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LongValueCallback implements Function0 {
    public final ParkByOrderSessionsCallbacks owner;
    public final SessionUpdate update;

    public LongValueCallback(ParkByOrderSessionsCallbacks owner, SessionUpdate update) {
        this.owner = owner;
        this.update = update;
    }

    @Override
    public final Object invoke() {
        long value = update.value;
        owner.onSessionDelete.invoke(value);
        return Unit.INSTANCE;
    }
}

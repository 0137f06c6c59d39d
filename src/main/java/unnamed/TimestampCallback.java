/*
 * Callback taking a Long timestamp and an Integer duration: it tells the owner start was clicked,
 * then forwards both values to the tick handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimestampCallback implements Function2 {
    public final TimerTickHandler callback;

    public final ChargingFlowNavigation owner;

    public TimestampCallback(ChargingFlowNavigation owner, TimerTickHandler callback) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Long timestampMillis = (Long) p1;
        // getClass() throws NullPointerException on null, so a null argument stops the call before
        // onStartClicked runs.
        timestampMillis.getClass();
        Integer durationMinutes = (Integer) p2;
        durationMinutes.getClass();
        this.owner.onStartClicked();
        this.callback.invoke(timestampMillis, durationMinutes);
        return Unit.INSTANCE;
    }
}

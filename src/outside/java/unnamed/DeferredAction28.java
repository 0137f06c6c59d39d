/*
 * Runs one of three deferred actions chosen by id, using two captured objects. Id 0 stops location
 * updates for a callback. Id 1 logs a wheel-tracking event for the current charging session and
 * passes a new end-time picker state with clamped bounds to a callback. Any other id returns the
 * result of a static call on the first object's class, with the second object as its argument.
 */
package unnamed;

import com.google.android.gms.location.LocationServices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfo;
import net.quarotro.android.location.impl.LiveLocationsProviderImpl;
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingViewModel;
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler;

public final class DeferredAction28 implements Function0 {

    public final int id;

    public final Object first;

    public final Object second;

    public DeferredAction28(int i2, Object obj, Object obj2) {
        this.id = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                LiveLocationsProviderImpl provider = (LiveLocationsProviderImpl) this.first;
                LocationUpdateCallback callback = (LocationUpdateCallback) this.second;
                // Calls removeLocationUpdates with the captured callback on the object obtained
                // from the provider's context.
                LocationServices.a(provider.context).removeLocationUpdates(callback);
                return Unit.INSTANCE;
            }
            case 1: {
                UpdateChargingViewModel viewModel = (UpdateChargingViewModel) this.first;
                Function1 updateState = (Function1) this.second;
                WheelTrackingHandler trackingHandler = viewModel.updateWheelTrackingHandler;
                WheelTracker tracker = trackingHandler.tracker;
                ChargingSessionInfo session = trackingHandler.session;
                long sessionId = session.id;
                Long parkingId = session.parkingId;
                // A session with no parking id is logged with 0 in its place.
                long parkingIdOrZero = parkingId != null ? parkingId.longValue() : 0L;
                boolean enabled = trackingHandler.config.enabled;
                Long boxedSessionId = sessionId;
                WheelTrackingEvent event = new WheelTrackingEvent(parkingIdOrZero, boxedSessionId, enabled);
                tracker.analytics.log(event);
                AllowedDurationPresenter allowedDurationPresenter = viewModel.endTimePickerHandler;
                long epochMillis = ClockUtils.toEpochMillis(allowedDurationPresenter.clock);
                UpdateFlowAllowedDurationHandler updateFlowAllowedDurationHandler = allowedDurationPresenter.allowedDurationHandler;
                // The earliest end is now plus the minimum duration, floored at 0. Example: now
                // 1,000,000 ms and a minimum of 900,000 ms give 1,900,000.
                long minEnd = RangesKt.coerceAtLeast(CooldownIntervalKt.getMinDuration(updateFlowAllowedDurationHandler) + epochMillis, 0L);
                // The latest end is the handler's creation plus the maximum duration, which is
                // measured from then, and never before the earliest, even when the maximum
                // duration is smaller than the minimum.
                long maxEnd = RangesKt.coerceAtLeast(CooldownIntervalKt.getMaxDuration(updateFlowAllowedDurationHandler) + updateFlowAllowedDurationHandler.getCreatedAtMillis(), minEnd);
                // The stored selection is converted to epoch millis relative to now and clamped
                // into [minEnd, maxEnd]. coerceIn requires min ≤ max, and the floor on maxEnd
                // guarantees that. Example: with maxEnd 8,190,000, a selection of 9,000,000
                // becomes 8,190,000.
                long selectedEnd = RangesKt.coerceIn(TimeSelections.toEpochMillis((SelectedEndTime) allowedDurationPresenter.pickerState.selection.flow.getValue(), epochMillis), minEnd, maxEnd);
                // The state receives the selected, earliest and latest end, in that order.
                updateState.invoke(new EndTimePickerState(selectedEnd, minEnd, maxEnd));
                return Unit.INSTANCE;
            }
            default:
                return com.braze.triggers.actions.g.a((com.braze.triggers.actions.g) this.first, (com.braze.triggers.events.b) this.second);
        }
    }
}

/*
 * Defers one of three actions, chosen by kind, until invoked, and casts owner and argument to the
 * types that action needs. Kind 0 tracks a plug-list event and then finishes and navigates. Kind 1
 * forwards the card's parking id to the click callback. Any other kind tracks a parking update and
 * then builds an end-time picker state clamped to the allowed window, which it passes to the
 * result callback. Every branch returns Unit.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel
import net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler

class DeferredAction17(val kind: Int, val owner: Any, val argument: Any) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // The event is tracked before finishAndNavigate, so it is recorded even if the
            // navigation leaves the screen.
            0 -> {
                val viewModel = owner as PlugListViewModel
                val actions = argument as ChargingPlugListActions

                viewModel.eventTracker.analytics.track(PlugListTrackingEvent())
                actions.finishAndNavigate()
                Unit
            }
            // Only the parking id from the card state reaches the click callback.
            1 -> {
                val callbacks = owner as StartStopCardCallbacks
                val parkingId = (argument as StartStopCardState).parkingId
                callbacks.onCardClick.invoke(parkingId)
                Unit
            }
            else -> {
                val handler = owner as UpdateFlowAllowedDurationHandler
                val onResult = argument as (EndTimePickerState) -> Unit
                val parkingContext = handler.parkingContext
                val eventTracker = parkingContext.eventTracker
                val parking = parkingContext.parking
                eventTracker.analytics.track(
                    ParkingUpdateEvent(parking.type.toString(), parking.id, parking.variant.toString())
                )

                val timeState = handler.timeState
                // Start time in milliseconds, the base that every offset and selection below is
                // measured from.
                val baseMillis = TimeConversions.toMillis(timeState.startTime)
                val allowedTime = timeState.allowedTime
                // Clamp the allowed window and the current selection relative to the start time
                val minMillis = (AllowedTimeRanges.minOffsetMillis(allowedTime) + baseMillis).coerceAtLeast(0L)
                // For example, with base 1,000,000, a minimum offset of 60,000 and a maximum
                // offset of 3,600,000, the window is 1,060,000 to 4,600,000; if the maximum lands
                // below the minimum, it is raised to equal it.
                val maxMillis = (AllowedTimeRanges.maxOffsetMillis(allowedTime) + baseMillis).coerceAtLeast(minMillis)
                // A selection of 5,000,000 in that example is clamped to 4,600,000 before being
                // reported with the window bounds.
                val selectedMillis = TimeSelections.toMillis(
                    timeState.picker.selection.state.value as TimeSelection,
                    baseMillis
                ).coerceIn(minMillis, maxMillis)
                onResult.invoke(EndTimePickerState(selectedMillis, minMillis, maxMillis))
                Unit
            }
        }
}

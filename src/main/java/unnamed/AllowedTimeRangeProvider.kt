/*
 * Builds end-time picker state from a clock: the bounds are the clock's epoch milliseconds plus
 * the handler's minimum and maximum durations, and the user's chosen end is clamped between them.
 */
package unnamed

import kotlin.time.Clock
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.timeselection.TimeSelectionUserChoiceImpl

class AllowedTimeRangeProvider(

    private val allowedDurationHandler: MarkerInterface3,

    private val timeUserChoice: TimeSelectionUserChoiceImpl,
) : ClockFactory {

    override fun create(clock: Clock): EndTimePickerState {
        val base = clock.toEpochMillis()
        val min = (base + allowedDurationHandler.minDuration).coerceAtLeast(0)
        // Raising max to at least min keeps the range non-empty, so coerceIn below cannot throw.
        val max = (base + allowedDurationHandler.maxDuration).coerceAtLeast(min)
        val defaultEnd = timeUserChoice.getProductList().value.endTime(base).coerceIn(min, max)
        return EndTimePickerState(defaultEnd, min, max)
    }
}

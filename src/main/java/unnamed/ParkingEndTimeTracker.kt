package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ParkingEndTimeTracker(
    val ongoingParking: OngoingParking,
    val endTimeMutator: TimeStateHolder,
    val analyticsRecorder: DelegatingTracker,
    val clock: Clock,
) {
    // Selectable end times run from the earlier of end time and now to at least one minute from now
    val endTimeState = ClockUtils.toEpochMillis(clock).let { now ->
        val endTime = ongoingParking.endTime
        val min = Math.min(endTime, now)
        // For example now plus 60,000 ms when the end time is sooner.
        val max = Math.max(endTime, 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds + now)
        val range = LongRange(min, max)
        (MutableStateFlow(EndTimePickerState(max, range.first, range.last))).asStateFlow()
    }

    /**
     * Builds a tracker for a given ongoing parking.
     */
    interface Factory {
        fun create(ongoingParking: OngoingParking): ParkingEndTimeTracker

    }
}

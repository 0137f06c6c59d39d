package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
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
    private val endTimeState = ClockUtils.toEpochMillis(clock).let { now ->
        val endTime = ongoingParking.endTime
        val min = Math.min(endTime, now)
        // For example now plus 60,000 ms when the end time is sooner.
        val max = Math.max(endTime, 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds + now)
        val range = LongRange(min, max)
        MutableStateFlow(EndTimePickerState(max, range.first, range.last))
    }

    /** The picker's state (the end time page reads it under this name). */
    val remainingTime: StateFlow<EndTimePickerState> = endTimeState.asStateFlow()

    /**
     * The picker's choice: the picker's selection and the shared end time the confirmation reports
     * (endTimeMutator) both take it.
     */
    fun onEndTimeSelected(endTime: Long) {
        endTimeState.update { it.copy(selectedTime = endTime) }
        endTimeMutator.update(endTime)
    }

    /**
     * The end time page's continue: tracks its tap (ParkingForceStopEndTimeEvent, the continue
     * button's event) and goes on with the picker's selection as the end time.
     */
    fun endTimeContinueAction(onContinue: () -> Unit): () -> Unit = {
        analyticsRecorder.track(ParkingForceStopEndTimeEvent(ongoingParking.parkingId, ongoingParking.areaId))
        endTimeMutator.update(endTimeState.value.selectedTime)
        onContinue()
    }

    /**
     * Builds a tracker for a given ongoing parking.
     */
    interface Factory {
        fun create(ongoingParking: OngoingParking): ParkingEndTimeTracker

    }
}

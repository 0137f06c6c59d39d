package unnamed

import kotlin.time.Clock

import kotlinx.coroutines.flow.update

import net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler
import net.quarotro.android.parking.flows.set.update.viewmodel.TimeSelectionImpl

class AllowedTimeState(
    val allowedDurationHandler: UpdateFlowAllowedDurationHandler,
    val timeSelection: TimeSelectionImpl,
    val clock: Clock,
    val mutator: TimeSelectionImpl
) : DurationUpdater {
    /**
     * Replaces any current selection with Selected. Flow update reruns the lambda if the state
     * changed at the same time, so this write is not lost.
     */
    override fun setAllowedDuration(durationSeconds: Long) {
        mutator.timeSelectionState.update { TimeSpec.EndTime(durationSeconds) }
    }

    /**
     * The end time picker opens on the selected end time within the allowed range: the earliest
     * end is measured from now, the latest from when the allowed duration handler was created, as
     * its maximum is.
     */
    fun calculateState(): EndTimePickerState {
        val now = clock.toEpochMillis()
        val allowed = allowedDurationHandler.state.value as? DataLoadState.Data
        val minEndTime = now + (allowed?.min ?: 0L)
        val maxEndTime = (allowedDurationHandler.clockMillis + (allowed?.max ?: 0L)).coerceAtLeast(minEndTime)
        val selectedTime = timeSelection.timeSelection.value.endTime(now).coerceIn(minEndTime, maxEndTime)
        return EndTimePickerState(selectedTime, minEndTime, maxEndTime)
    }
}

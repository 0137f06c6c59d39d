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
}

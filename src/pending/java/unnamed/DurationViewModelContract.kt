package unnamed

import net.quarotro.android.parking.flows.bucket40.duration.viewmodel.DurationTracker

/**
 * A duration screen contract that also acts as a duration tracker.
 */
interface DurationViewModelContract : DurationTracker {
    val selectedOption: StateFlowWrapper
    /**
     * Picks the duration option matching the given unit type.
     */
    fun selectDuration(durationUnitType: Int)
}

/*
 * Adds to DurationTracker a StateFlow of the chosen parking option and a way to select a duration
 * by an integer unit type.
 */
package unnamed

import net.quarotro.android.parking.flows.bucket40.duration.viewmodel.DurationTracker
import kotlinx.coroutines.flow.StateFlow

interface DurationViewModelContract : DurationTracker {
    val selectedOption: StateFlow<ParkingOptionsState>
    fun selectDuration(durationUnitType: Int)
}

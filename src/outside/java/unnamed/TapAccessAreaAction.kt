/*
 * A no-argument action that tracks a barrier-open event for the currently selected area and then
 * calls the handler's finish.
 */
package unnamed

import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsHandler
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsState
import androidx.compose.runtime.MutableState

class TapAccessAreaAction(
    val handler: OngoingTapAccessParkingDetailsHandler,
    val selectedAreaState: MutableState<OngoingTapAccessParkingDetailsState>,
) : () -> Unit {
    override fun invoke() {
        // The area id is read when the action runs, not when it is built, so it reflects the
        // latest state value.
        val areaId = selectedAreaState.value.areaId
        with(handler) {
            tracker.track(TapAccessOpenBarrierEvent(areaId.toString()))
            finish()
        }
    }
}

package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * State of one run of the start/stop update flow: the ongoing parking the flow was opened for
 * (stored by the flow's navigation before it navigates, read by the update page and the flow's
 * view model) and the parking area loaded for it.
 */
class UpdateFlowStorage {
    private var arg: UpdateStartStopFlowScope.OngoingParkingArg? = null
    var parkingArea: ParkingArea? = null

    fun store(arg: UpdateStartStopFlowScope.OngoingParkingArg) {
        this.arg = arg
    }

    fun inputData(): UpdateStartStopFlowScope.OngoingParkingArg? = arg
}

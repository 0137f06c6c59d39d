package unnamed

import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo
import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * State of one run of the start/stop parking flow, read by its navigation to choose the next step:
 * the flow's arguments, the loaded parking area, and whether the vehicle check and the area
 * information were already done in this run. Vehicle choices go to vehicleUserChoice.
 */
class NavigationController(
    val vehicleState: BooleanPredicate,
    val ongoingParkingRepository: OngoingParkingRepo,
    val areaSpecificInfoRepository: AreaSpecificInfoRepository,
    private val vehicleUserChoice: ActionCallbacks3,
) : ActionCallbacks3 by vehicleUserChoice, ParkingRouter {
    var arguments: StartStopParkingFlowInputDataArg? = null
    override val parkingType get() = arguments?.parkingType
    var parkingArea: ParkingArea? = null
    var vehicleChecked: Boolean = false
    var areaSpecificInfoShown: Boolean = false
}

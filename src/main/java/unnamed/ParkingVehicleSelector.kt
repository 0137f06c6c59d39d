/*
 * Gathers the repositories, checker and flag provider that a parking flow uses to choose a
 * vehicle. It forwards ActionCallbacks3 calls to vehicleUserChoice and keeps the selection state
 * in mutable fields.
 */
package unnamed

import net.quarotro.android.parking.flows.common.helpers.VehicleSelectionCheckerImpl
import net.quarotro.android.parkingarea.models.ParkingArea

class ParkingVehicleSelector(
    val carRepository: CarRepository,
    val vehicleSelectionChecker: VehicleSelectionCheckerImpl,
    val vehicleUserChoice: ActionCallbacks3,
    val parkingAreaRepo: ParkingAreaRepository,
    val ongoingParkingRepo: PurchaseOrderRepository,
    val multiCarPromptFlag: EnabledProvider,
    val localStorage: AreaSpecificInfoRepository
) : ActionCallbacks3 by vehicleUserChoice, ParkingRouter {
    var currentVehicle: Vehicle2? = null
    var arguments: StartSetParkingFlowArguments? = null
    /**
     * parkingType is null until arguments is set, and because it is read on each access it follows
     * any later change to arguments.
     */
    override val parkingType get() = arguments?.parkingType
    var parkingArea: ParkingArea? = null
    var hasPendingPrompt: Boolean = false
}

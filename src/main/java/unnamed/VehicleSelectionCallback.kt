package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

/**
 * The tap access flow's ensure-vehicle step, once the vehicle management graph returns: a picked or
 * added car becomes the flow's vehicle and the flow goes on to its next step (as the start/stop flow
 * does with its result); any other result leaves the flow where it is. Written from its one caller
 * (TapAccessNavGraphBuilder), which passes case 1 (the ensure step; no other case is known).
 */
class VehicleSelectionCallback(
    private val navigation: TapAccessParkingFlowNavigation,
    private val navigator: TypedNavigator,
    private val kind: Int,
) : (VehicleManagementResult?) -> Unit {
    override fun invoke(result: VehicleManagementResult?) {
        val car = when (result) {
            is VehicleManagementResult.SuccessfullySelected -> result.car
            is VehicleManagementResult.SuccessfullyAdded -> result.car
            else -> return
        }
        (navigation as TapAccessParkingFlow).router.selectVehicle(toSelectedVehicle(car))
        navigation.onItemSelected(navigator)
    }
}

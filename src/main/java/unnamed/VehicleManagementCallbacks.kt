package unnamed

import net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl.ManualAnprParkingFlowNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

/**
 * The manual ANPR flow's ensure-vehicle step, once the vehicle management graph returns: a picked or added car becomes
 * the flow's vehicle and the flow goes on to its next step; any other result leaves the flow where it is (as the tap
 * access flow's VehicleSelectionCallback does). Written from its one caller (ManualAnprNavGraphBuilder), which passes
 * case 1 (the ensure step; no other case is known).
 */
class VehicleManagementCallbacks(
    private val kind: Int,
    private val navigation: ManualAnprParkingFlowNavigation,
    private val navigator: TypedNavigator,
) : (VehicleManagementResult?) -> Unit {
    override fun invoke(result: VehicleManagementResult?) {
        val car = when (result) {
            is VehicleManagementResult.SuccessfullySelected -> result.car
            is VehicleManagementResult.SuccessfullyAdded -> result.car
            else -> return
        }
        (navigation as StateProvider3).state.selectVehicle(toSelectedVehicle(car))
        navigation.handleFlowState(navigator)
    }
}

package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.RegistrationEvent
import net.quarotro.android.routing.RoutingViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

/**
 * Called when the add/edit vehicle screen of the registration flow returns (with a result, or none
 * when skipped): the vehicle step is
 * marked done, so the add-vehicle screen does not open again, and the routing view model is told
 * with the flow state as it is now.
 */
class VehicleAddEditReturnCallback(
    private val inputData: AcquisitionFlowStateData,
    private val routingState: RoutingViewModel,
) : (VehicleManagementResult?) -> Unit {
    override fun invoke(result: VehicleManagementResult?) {
        inputData.vehicleStepCompleted = true
        routingState.submitAction(
            RegistrationEvent.VehicleAddEditCompleted(
                inputData.flowType,
                inputData.marketCountryIso,
                inputData.initialRegistrationMethodType,
                inputData.userExists,
            ),
        )
    }
}

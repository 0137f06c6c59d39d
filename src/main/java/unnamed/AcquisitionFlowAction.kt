/*
 * When invoked, reads a boolean from the back stack entry and either submits a user registration
 * event built from the flow state data to the routing view model, or navigates the controller to a
 * route string read from the same entry.
 */
package unnamed

import kotlin.Unit
import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.RegistrationEvent
import net.quarotro.android.routing.RoutingViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.AcquisitionRoutes.VehicleArgs

class AcquisitionFlowAction(
    val flowState: NavBackStackEntry,
    val navigator : RoutingViewModel,
    val flowStateData: AcquisitionFlowStateData,
    val messageSink: NavHostController
) : () -> Unit
{
    override fun invoke(): Unit
    {
        val entry: NavBackStackEntry = flowState
        // Exactly one of the two branches runs per call.
        if (VehicleArgs.withdrawalFirstArg.requireBoolean(entry))
        {
            val registrationEvent : RegistrationEvent.RegisterUser = AcquisitionFlowStateMapper.map(
          flowStateData)
            navigator.submitAction(registrationEvent)
        }
        else
        {
            val key: String = VehicleArgs.withdrawalSecondArg.requireStringFromEntry(entry)
            messageSink.navigate(key)
        }
        return Unit
    }
}

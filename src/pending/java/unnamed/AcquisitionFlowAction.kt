package unnamed

import kotlin.Unit
import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.RoutingAction
import net.quarotro.android.routing.RoutingViewModel
import androidx.navigation.NavBackStackEntry

class AcquisitionFlowAction(
    val flowState: NavBackStackEntry,
    val navigator : RoutingViewModel,
    val flowStateData: AcquisitionFlowStateData,
    val messageSink: FlowNavController
) : () -> Unit
{
    override fun invoke(): Unit
    {
        val entry: NavBackStackEntry = flowState
        // The registration flag in the back stack entry picks between a routing action and plain
        // navigation.
        if (getBooleanFromEntry(AcquisitionNavArgs.isRegistration, entry))
        {
            // Registration maps the whole flow state into one routing event.
            val registrationEvent : RoutingAction.RegistrationEvent = AcquisitionFlowStateMapper.map(
          flowStateData)
            navigator.submitAction(registrationEvent)
        }
        else
        {
            // Requires the destination argument; it must be present in the entry when not
            // registering.
            val key: String = requireStringFromEntry(AcquisitionNavArgs.destinationRoute, entry)
            messageSink.navigateTo(key)
        }
        return Unit
    }
}

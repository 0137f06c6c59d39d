package unnamed

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl
import net.quarotro.android.parking.flows.tickettakeover.common.navigation.areaSpecificInfoResultKey

/**
 * A flow's answer when the area's flow is not supported on this device (the ticket takeover flow's
 * TicketTakeoverDestinationResolver.Destination.FlowNotSupported, the tap access router's
 * FlowNotSupported): opens the area-specific information page with the not-supported message,
 * under the flow's area-specific information result key (the ticket takeover flow's unless given),
 * whose observer sends the flow back when the router stands at FlowNotSupported.
 */
class FlowNotSupportedAction(
    private val areaSpecificInfoNavController: AreaSpecificInfoNavControllerImpl,
    private val navigator: TypedNavigator,
    private val message: String,
    private val resultKey: ResultKey = areaSpecificInfoResultKey,
) : () -> Unit {
    override fun invoke() {
        AreaSpecificNavigator.navigate(areaSpecificInfoNavController, navigator, resultKey, message)
    }
}

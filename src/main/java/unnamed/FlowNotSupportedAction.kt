package unnamed

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl

/**
 * The ticket takeover flow's answer when the area's flow is not supported on this device
 * (TicketTakeoverDestinationResolver.Destination.FlowNotSupported): opens the area-specific
 * information page with the not-supported message, under a result key of its own, so that closing
 * it does not continue the flow.
 */
class FlowNotSupportedAction(
    private val areaSpecificInfoNavController: AreaSpecificInfoNavControllerImpl,
    private val navigator: TypedNavigator,
    private val message: String,
) : () -> Unit {
    override fun invoke() {
        AreaSpecificNavigator.navigate(areaSpecificInfoNavController, navigator, flowNotSupportedResultKey, message)
    }

    private companion object {
        val flowNotSupportedResultKey = ResultKey("TicketTakeoverParkingFlowNavigation_FlowNotSupportedResultKey", null)
    }
}

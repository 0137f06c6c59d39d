package unnamed

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl

/**
 * A flow's answer when the area's flow is not supported on this device (the ticket takeover flow's
 * TicketTakeoverDestinationResolver.Destination.FlowNotSupported, the tap access router's
 * FlowNotSupported): opens the area-specific information page with the not-supported message,
 * under a result key of the flow's own, so that closing it does not continue the flow.
 */
class FlowNotSupportedAction(
    private val areaSpecificInfoNavController: AreaSpecificInfoNavControllerImpl,
    private val navigator: TypedNavigator,
    private val message: String,
    private val resultKey: ResultKey = flowNotSupportedResultKey,
) : () -> Unit {
    override fun invoke() {
        AreaSpecificNavigator.navigate(areaSpecificInfoNavController, navigator, resultKey, message)
    }

    companion object {
        val flowNotSupportedResultKey = ResultKey("TicketTakeoverParkingFlowNavigation_FlowNotSupportedResultKey", null)
        val tapAccessFlowNotSupportedResultKey = ResultKey("TapAccessParkingFlowNavigation_FlowNotSupportedResultKey", null)
    }
}

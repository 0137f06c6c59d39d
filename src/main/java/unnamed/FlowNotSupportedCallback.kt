package unnamed

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl

/**
 * The tap access flow's answer when its router finds the flow not supported (its feature flag
 * off): opens the area-specific information page with the not-supported message, under a result
 * key of its own, so that closing the page does not continue the flow.
 */
class FlowNotSupportedCallback(
    private val areaSpecificInfoNavController: AreaSpecificInfoNavControllerImpl,
    private val navigator: TypedNavigator,
    private val message: String,
) : () -> Unit {
    override fun invoke() {
        AreaSpecificNavigator.navigate(areaSpecificInfoNavController, navigator, flowNotSupportedResultKey, message)
    }

    private companion object {
        val flowNotSupportedResultKey = ResultKey("TapAccessParkingFlowNavigation_FlowNotSupportedResultKey", null)
    }
}

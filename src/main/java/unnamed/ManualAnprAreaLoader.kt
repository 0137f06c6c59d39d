package unnamed

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl.ManualAnprParkingFlowNavigation

/**
 * The manual ANPR confirmation page's close (ManualAnprFlowCallbacks.areaLoader: the page's back, and its cancel when
 * the flow's router holds no loaded area): leaves the flow, as the tap access page's close does. Written from its callers.
 */
class ManualAnprAreaLoader(
    private val flowState: ManualAnprParkingFlowNavigation,
    private val homeMapState: ParkingCallbacks,
) : () -> Unit {
    override fun invoke() {
        flowState.popToFlowStart()
    }
}

package unnamed

import net.quarotro.android.parking.flows.router.ParkingFlowType2

/**
 * The Barcelona page's pick (declared nowhere; written from ParkingNavGraph, which wraps the
 * launcher's flow-type selection in it, and the page, which calls it with the flow of the child
 * area picked): starts that flow from the graph's root (no parent entry), as the home's launcher
 * does.
 */
class NavCallbacks(
    private val handleFlowTypeSelection: (ParkingFlowType2, String?) -> Unit,
) : (ParkingFlowType2) -> Unit {
    override fun invoke(flowType: ParkingFlowType2) {
        handleFlowTypeSelection(flowType, null)
    }
}

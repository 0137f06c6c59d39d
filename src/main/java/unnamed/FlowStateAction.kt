package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData

/**
 * R8-merged action on the acquisition flow; kind 2 is the review-consent back action, handed to
 * the screen as its back callback. The flow state is held as the call passes it; the back step
 * only leaves the screen.
 */
class FlowStateAction(
    val kind: Int,
    val flowState: AcquisitionFlowStateData,
    val navigation: AcquisitionNavigation,
) : () -> Unit {
    override fun invoke() {
        navigation.navigateBack()
    }
}

package unnamed

import kotlin.Unit

import net.quarotro.android.routing.AcquisitionFlowStateData

class ResetAcquisitionFlowAction(
    @JvmField val stateFilter: RouteEntry,
    @JvmField val flowState: AcquisitionFlowStateData,
    @JvmField val onDone: FlowNavigator
) : Function0<Unit> {
    override fun invoke() {
        // Input is cleared only when the filter matches the start route; finish runs in every
        // case.
        if (RouteMatcher.matches(AcquisitionRoutes.start, stateFilter)) {
            flowState.inputText = ""
            flowState.inputConfirmed = false
        }
        onDone.finish()
    }
}

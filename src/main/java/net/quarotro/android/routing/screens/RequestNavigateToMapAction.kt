package net.quarotro.android.routing.screens

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.RegistrationEvent
import net.quarotro.android.routing.RoutingViewModel

/**
 * Sends a navigate-to-map event built from the flow state as it is when invoked (the default
 * kind of DispatchingAction2).
 */
class RequestNavigateToMapAction(
    private val viewModel: RoutingViewModel,
    private val flowState: AcquisitionFlowStateData,
) : () -> Unit {
    override fun invoke() {
        viewModel.submitAction(
            RegistrationEvent.RequestNavigateToMap(
                flowState.flowType,
                flowState.marketCountryIso,
                flowState.initialRegistrationMethodType,
                flowState.userExists,
            ),
        )
    }
}

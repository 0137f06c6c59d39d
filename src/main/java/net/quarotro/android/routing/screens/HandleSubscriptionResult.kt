/*
 * Turns the subscription screen's navigation result into the next registration step: a null result
 * does nothing, and any other result requests navigation to the map with the current flow data.
 */
package net.quarotro.android.routing.screens

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.RegistrationEvent
import net.quarotro.android.routing.RoutingViewModel
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation

suspend fun handleSubscriptionResult(
    result: SubscriptionsNavigation.SubscriptionNavigationResult?,
    viewModel: RoutingViewModel,
    flowData: AcquisitionFlowStateData
) {
    when (result) {
        // Without a result the flow stays where it is.
        null -> Unit
        else -> viewModel.submitAction(
            RegistrationEvent.RequestNavigateToMap(
                flowType = flowData.flowType,
                marketCountryIso = flowData.marketCountryIso,
                initialRegistrationMethod = flowData.initialRegistrationMethodType,
                userExists = flowData.userExists
            )
        )
    }
}

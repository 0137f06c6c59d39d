/*
 * Drives the subscription upsell screen from its load state. Loading in the initial stage asks the
 * view model for upsell data, loaded content opens that package's details, and an error ends the
 * upsell by requesting navigation to the map with the current flow data.
 */
package net.quarotro.android.routing.screens

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.RegistrationEvent
import net.quarotro.android.routing.RoutingViewModel
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.subscriptions.repo.SubscriptionOperationResult
import unnamed.ActionResult2
import androidx.compose.runtime.State
import unnamed.SubscriptionPackage

suspend fun handleSubsUpsellState(
    state: State<*>,
    viewModel: RoutingViewModel,
    flowData: AcquisitionFlowStateData,
    navigation: SubscriptionsNavigation
) {
    // Throws a cast exception if the state holds anything other than the upsell load state.
    val result = state.value as ActionResult2<*, *, *>
    // Loading stages other than Initial do nothing, and Content must carry a SubscriptionPackage,
    // or the cast in that branch throws.
    when (result) {
        is ActionResult2.Loading -> {
            // Upsell data is fetched only in the initial loading stage, so it is not requested
            // twice.
            if (result.value == RoutingViewModel.LoadingStage.Initial) {
                viewModel.submitAction(RegistrationEvent.FetchUpsellData)
            }
        }
        is ActionResult2.Content -> navigation.openPackageDetails(packageId = (result.value as SubscriptionPackage).id)
        is ActionResult2.Error -> {
            result.error as SubscriptionOperationResult
            // A failed upsell load does not stop registration: the user is sent on to the map with
            // the flow type, market country, first registration method and whether the user
            // exists.
            viewModel.submitAction(
                RegistrationEvent.RequestNavigateToMap(
                    flowType = flowData.flowType,
                    marketCountryIso = flowData.marketCountryIso,
                    initialRegistrationMethod = flowData.initialRegistrationMethodType,
                    userExists = flowData.userExists
                )
            )
        }
    }
}

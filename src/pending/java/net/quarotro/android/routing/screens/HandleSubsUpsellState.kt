package net.quarotro.android.routing.screens

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.RegistrationEvent
import net.quarotro.android.routing.RoutingViewModel
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.subscriptions.repo.SubscriptionOperationResult
import unnamed.ActionResult2
import androidx.compose.runtime.MutableState
import unnamed.SubsUpsellUiState
import unnamed.SubscriptionPackage

suspend fun handleSubsUpsellState(
    state: MutableState<*>,
    viewModel: RoutingViewModel,
    flowData: AcquisitionFlowStateData,
    navigation: SubscriptionsNavigation
) {
    // Throws a cast exception if the state holds anything other than the upsell UI state.
    val result = (state.value as SubsUpsellUiState)
        .result()
    when (result) {
        is ActionResult2.IncentivesResult -> {
            // Upsell data is fetched only while routing is still pending, so it is not requested
            // twice.
            if (result.payload() == RoutingViewModel.RoutingState.Pending) {
                viewModel.submitAction(RegistrationEvent.FetchUpsellData)
            }
        }
        is ActionResult2.OperationResultSuccess -> navigation.openPackageDetails(id = (result.value as SubscriptionPackage).id)
        is ActionResult2.RegionsError -> {
            // The cast only checks the payload type and throws if it differs; its value is
            // otherwise unused.
            result.payload() as SubscriptionOperationResult
            // A regions error ends the upsell and sends the user to the map with the flow context.
            viewModel.submitAction(
                RegistrationEvent.RequestNavigateToMap(
                    acquisitionFlow = flowData.flowType,
                    countryIso = flowData.marketCountryIso,
                    acquisitionMethod = flowData.registrationMethodType,
                    userExists = flowData.userExists
                )
            )
        }
    }
}

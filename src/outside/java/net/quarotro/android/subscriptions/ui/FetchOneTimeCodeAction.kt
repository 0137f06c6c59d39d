/*
 * Builds a handler that on each call launches a coroutine in the view model's scope to execute a
 * fixed action aimed at the license plate parking screen, with no free trial, no bearer header and
 * a plate check answering false.
 */
package net.quarotro.android.subscriptions.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Composable
private fun FetchOneTimeCodeAction(
    onNavigateToLocalParker: (String?) -> Unit,
    viewModel: SubscriptionsViewModel
): () -> Unit = {
    viewModel.viewModelScope.launch {

        // This job is not stored in pendingJob, so repeated calls run side by side.
        val result: ExecuteActionUseCase.ExecutionResult = viewModel.executeClick(
            action = UpsellActionInfo(
                subscriptionType = SubscriptionType.All(emptySet()),
                subscriptionSubType = SubscriptionSubType.All,
                isFreeTrial = false,
                targetPlan = null,
                navigationTarget = Screen.LicensePlateParking.toString(),
            ),
            isEligibleForFreeTrial = false,
            bearerHeader = null,
            checkHasLicensePlate = { false }
        )

        // Only Navigate reaches onNavigateToLocalParker; every other result is ignored.
        when (result) {
            ExecuteActionUseCase.ExecutionResult.Cancelled -> {
                // Do nothing
            }

            is ExecuteActionUseCase.ExecutionResult.Failure -> {
            }

            is ExecuteActionUseCase.ExecutionResult.Navigate -> {
                onNavigateToLocalParker(result.screen.toString())
            }

            ExecuteActionUseCase.ExecutionResult.OpenAddLicensePlate -> {
            }

            is ExecuteActionUseCase.ExecutionResult.Success -> {}
        }
    }
}

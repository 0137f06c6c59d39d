/*
 * Builds a package-click handler that copies the package into SubscriptionPackageData, notifies
 * the view model according to the action type, then executes the action in the view model's scope.
 * A package without an action throws IllegalArgumentException before any notification or launch.
 * The previous pendingJob is cancelled and the new job replaces it. Only a Navigate result reaches
 * onNavigateToLocalParker; all other results are ignored.
 */
package net.quarotro.android.subscriptions.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import unnamed.SubscriptionPackage
import unnamed.SubscriptionPackageData

@Composable
private fun ActionPackageHandler(
    onNavigateToLocalParker: (String?) -> Unit,
    viewModel: SubscriptionsViewModel
): (SubscriptionPackage, Boolean) -> Unit =
    { packageToExecute, isEligibleForFreeTrial ->
        val action =
            packageToExecute.action ?: throw IllegalArgumentException("Package ${packageToExecute.id} should have action")
        val subscriptionPackage =
            SubscriptionPackageData(
                name = packageToExecute.name,
                epicId = packageToExecute.epicId,
                isFreeTrial = packageToExecute.isFreeTrial,
            )

        when (action.type) {
            // Renew and None go to onDetails, Disable and Upgrade to onRemoveItem, Enable and View
            // to onToggleItem.
            SubscriptionActionType.Renew -> viewModel.onDetails(subscriptionPackage)

            SubscriptionActionType.Disable -> viewModel.onRemoveItem(subscriptionPackage)

            SubscriptionActionType.Enable -> viewModel.onToggleItem(subscriptionPackage)
            SubscriptionActionType.None -> viewModel.onDetails(subscriptionPackage)
            SubscriptionActionType.Upgrade -> viewModel.onRemoveItem(subscriptionPackage)
            SubscriptionActionType.View -> viewModel.onToggleItem(subscriptionPackage)
            // WelcomeOffer notifies nothing here but is still executed below.
            SubscriptionActionType.WelcomeOffer -> Unit
        }

        // Only one action runs at a time; a newer one replaces the pending one
        viewModel.pendingJob?.cancel()
        val job = viewModel.viewModelScope.launch {
            // The package's epicId is sent as the bearer header, and the license plate check
            // always answers true.
            val result: ExecuteActionUseCase.ExecutionResult = viewModel.executeClick(
                action = action,
                isEligibleForFreeTrial = isEligibleForFreeTrial,
                bearerHeader = subscriptionPackage.epicId,
                checkHasLicensePlate = {
                    true
                }
            )

            when (result) {
                ExecuteActionUseCase.ExecutionResult.Cancelled -> {
                    // Do nothing
                }

                is ExecuteActionUseCase.ExecutionResult.Failure -> {
                }

                is ExecuteActionUseCase.ExecutionResult.Navigate -> {
                    // The target screen is handed over in its string form.
                    onNavigateToLocalParker(result.screen.toString())
                }

                ExecuteActionUseCase.ExecutionResult.OpenAddLicensePlate -> {
                }

                is ExecuteActionUseCase.ExecutionResult.Success -> {}
            }
        }
        viewModel.pendingJob = job
    }

/*
 * Handles a one-shot navigation result returned to the subscriptions screen and turns it into
 * view-model work. A completed subscription action raises the in-progress flag and may open the
 * churn survey. A finished survey, or a finished phone validation, is posted to the action state
 * as a success action. Phone validation also triggers fresh data loads. The result state is
 * cleared at the end in every case, so each result is handled once.
 */
package net.quarotro.android.subscriptions.ui

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation.SubscriptionNavigationResult
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import unnamed.ActionResult
import androidx.compose.runtime.MutableState

@Suppress("LongParameterList")
fun handleNavigationResult(
    viewModel: SubscriptionsViewModel,
    navigationResult: MutableState<SubscriptionsNavigation.SubscriptionNavigationResult?>,
    actionInProgress: MutableState<Boolean>,
    onShowChurnSurvey: MutableState<() -> Unit>,
) {
    // A null value means no result is pending; the function then only writes null back.
    navigationResult.value?.let { result ->
        when (result) {
            is SubscriptionNavigationResult.SubscriptionActionCompleted -> {
                // Raised before the survey check, so it is set whether or not the survey opens;
                // refreshAfterActionCompleted is what lowers it.
                actionInProgress.value = true

                // after unsubscribing or cancelling a trial, show the churn survey if it is enabled
                val type = result.actionType
                if (viewModel.configBehavior.isEnabled(CoreFeatureFlags.SubscriptionChurnSurveyEnabled) &&
                    (type == SubscriptionActionType.UNSUBSCRIBE || type == SubscriptionActionType.CANCEL_TRIAL)
                ) {
                    onShowChurnSurvey.value()
                }
            }

            is SubscriptionNavigationResult.ChurnSurveyCompleted -> {
                viewModel.updateActionState(
                    ActionResult.OperationResultSuccess(SubscriptionUiAction.ChurnSurveyCompleted),
                )
            }

            is SubscriptionNavigationResult.PhoneNumberValidationCompleted -> {
                val packageId = result.packageId

                // Both reloads are started before the success state is posted for the validated
                // package.
                viewModel.fetchSubscriptions()

                viewModel.forceFetchAccountRepoDataSource()

                viewModel.updateActionState(
                    ActionResult.OperationResultSuccess(
                        SubscriptionUiAction.HandlePhoneNumberValidationCompleted(packageId),
                    ),
                )
            }
        }
    }

    navigationResult.value = null
}

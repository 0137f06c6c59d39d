/*
 * Routes a navigation result after the view model catches up: both completion results first await
 * reloadProfileStatus, so callbacks fire only once the fetch returns, and the phone-validation
 * branch also clears the validation flag before reporting the package id.
 */
package net.quarotro.android.subscriptions.ui

import androidx.compose.runtime.State
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation

suspend fun handleSubscriptionNavigationResult(
    result: SubscriptionsNavigation.SubscriptionNavigationResult?,
    viewModel: SubscriptionUpsellViewModel,
    onPhoneNumberValidated: State<(packageId: Long) -> Unit>,
    onNavigate: State<(SubscriptionsNavigation.SubscriptionNavigationResult) -> Unit>
) {
    when (result) {
        is SubscriptionsNavigation.SubscriptionNavigationResult.PhoneNumberValidationCompleted -> {
            viewModel.reloadProfileStatus()
            viewModel.setPhoneValidationFinished()
            onPhoneNumberValidated.value.invoke(result.packageId)
        }

        is SubscriptionsNavigation.SubscriptionNavigationResult.SubscriptionActionCompleted -> {
            viewModel.reloadProfileStatus()
            onNavigate.value.invoke(result)
        }

        else -> onNavigate.value.invoke(result ?: return)
    }
}

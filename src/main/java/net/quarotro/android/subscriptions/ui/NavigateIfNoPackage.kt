/*
 * Reads the current upsell state once and sends NoAction through the latest onNavigate callback
 * only when the state holds no subscription package; when a package is present, nothing happens.
 */
package net.quarotro.android.subscriptions.ui

import androidx.compose.runtime.State
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation

suspend fun navigateIfNoPackage(
    stateFlow: State<SubscriptionUpsellViewModel.UpsellState>,
    onNavigate: State<(SubscriptionsNavigation.SubscriptionNavigationResult) -> Unit>
) {
    val subscriptionPackage = stateFlow.value.subscriptionPackage
    if (subscriptionPackage == null) {
        onNavigate.value.invoke(SubscriptionsNavigation.SubscriptionNavigationResult.NoAction)
    }
}

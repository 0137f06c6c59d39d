package net.quarotro.android.subscriptions.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.subscriptions.ui.SubscriptionUpsellScreen

/**
 * Upsell list screen; the back stack entry is not used.
 */
class SubscriptionsListDestination(
    private val subscriptionsNavigation: SubscriptionsNavigation,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") animatedVisibilityScope: AnimatedVisibilityScope,
        @Suppress("UNUSED_PARAMETER") backStackEntry: NavBackStackEntry
    ) {
        // onBackClick forwards its argument to navigateBack, unlike package details, which calls
        // navigateBack with no argument.
        SubscriptionUpsellScreen(
            consumeResult = remember(subscriptionsNavigation) { subscriptionsNavigation::consumeResult },
            onAddAddressClick = remember(subscriptionsNavigation) { subscriptionsNavigation::navigateToPhoneValidation },
            onBackClick = remember(
                subscriptionsNavigation
            ) {
                { subscriptionsNavigation.navigateBack(it) }
            },
            onActionSucceeded = remember(
                subscriptionsNavigation
            ) {
                { subscriptionsNavigation.handlePackageActionSuccess(it) }
            }
        )
    }
}

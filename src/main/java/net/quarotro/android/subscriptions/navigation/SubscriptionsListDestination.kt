package net.quarotro.android.subscriptions.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.subscriptions.ui.SubscriptionUpsellScreen

/**
 * The registration's upsell page (packageCheckout, B2CSubscriptionPackageUpsell); the back stack entry is not used (the
 * view model reads the package id from its saved state).
 */
class SubscriptionsListDestination(
    private val subscriptionsNavigation: SubscriptionsNavigation,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") animatedVisibilityScope: AnimatedVisibilityScope,
        @Suppress("UNUSED_PARAMETER") backStackEntry: NavBackStackEntry
    ) {
        // The upsell page's outcome (taken, declined) goes back to the page that opened it (the registration's upsell
        // step) through popWithResult; a plan's take opens its details page with the tree's source label.
        val navigation = subscriptionsNavigation as SubscriptionsNavigationImpl
        SubscriptionUpsellScreen(
            onNavigateToDetails = remember(subscriptionsNavigation) {
                { packageId -> navigation.openPackageCheckout(packageId, "Registration upsell") }
            },
            onResult = remember(subscriptionsNavigation) {
                { result -> navigation.popWithResult(result) }
            },
            onNavigateToPhoneValidation = remember(subscriptionsNavigation) {
                { packageId, packageName, marketCountry -> navigation.navigateToSubscriptionPackage(packageId!!, packageName!!, marketCountry) }
            },
            getOperationResult = remember(subscriptionsNavigation) { navigation::takeResult },
        )
    }
}

/*
 * Shows the subscriptions list screen for its route and binds every one of its callbacks to a
 * method reference on the navigation implementation; neither the animation scope nor the back
 * stack entry is read.
 */
package net.quarotro.android.subscriptions.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.subscriptions.ui.SubscriptionsListScreen

class SubscriptionsOverviewDestination(
    private val subscriptionsNavigation: SubscriptionsNavigation,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") animatedVisibilityScope: AnimatedVisibilityScope,
        @Suppress("UNUSED_PARAMETER") backStackEntry: NavBackStackEntry
    ) {
        // The cast is to the concrete SubscriptionsNavigationImpl. A navigation of any other type
        // throws ClassCastException here.
        val navigation = subscriptionsNavigation as SubscriptionsNavigationImpl
        // Each method reference is remembered keyed on the navigation object, so recomposition
        // hands the screen the same callback instances until that object changes.
        SubscriptionsListScreen(
            onClose = remember(subscriptionsNavigation) { navigation::navigateBack },
            onNavigateToDetails = remember(subscriptionsNavigation) { navigation::openPackageCheckout },
            onNavigateToPhoneValidation = remember(subscriptionsNavigation) { navigation::navigateToSubscriptionPackage },
            getOperationResult = remember(subscriptionsNavigation) { navigation::takeResult },
            onNavigateToLocalParker = remember(subscriptionsNavigation) { navigation::openUrl },
            onNavigateToB2B = remember(subscriptionsNavigation) { navigation::navigateToCorporateSubscriptions },
            onNavigateToChurnSurvey = remember(subscriptionsNavigation) { navigation::navigateToChurnSurvey }
        )
    }
}

package net.quarotro.android.subscriptions.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.subscriptions.ui.SubscriptionsOverviewScreen

/**
 * Entry screen of the subscriptions flow; it ignores both the animation scope and the back stack
 * entry.
 */
class SubscriptionsOverviewDestination(
    private val subscriptionsNavigation: SubscriptionsNavigation,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") animatedVisibilityScope: AnimatedVisibilityScope,
        @Suppress("UNUSED_PARAMETER") backStackEntry: NavBackStackEntry
    ) {
        // Each callback is a remembered method reference keyed on subscriptionsNavigation, which
        // keeps the lambdas stable and avoids needless recomposition of the screen.
        SubscriptionsOverviewScreen(
            onBackClick = remember(subscriptionsNavigation) { subscriptionsNavigation::dismissCurrentPage },
            onSubscriptionClick = remember(subscriptionsNavigation) { subscriptionsNavigation::navigateToPackageDetails },
            onNavigateToPhoneValidation = remember(subscriptionsNavigation) { subscriptionsNavigation::navigateToPhoneValidation },
            consumeResult = remember(subscriptionsNavigation) { subscriptionsNavigation::consumeResult },
            onLocalParkerClick = remember(subscriptionsNavigation) { subscriptionsNavigation::navigateToLocalParker },
            onB2BClick = remember(subscriptionsNavigation) { subscriptionsNavigation::navigateToB2B },
            onOpenChurnSurvey = remember(subscriptionsNavigation) { subscriptionsNavigation::navigateToChurnSurvey }
        )
    }
}

package net.quarotro.android.subscriptions.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.subscriptions.ui.SubscribeToParkScreen
import unnamed.getLongFromEntry

/**
 * The subscribe-to-park page (an area whose parking needs a subscription the account lacks); going on with the
 * parking hands the entry's area id to onNavigateToParking.
 */
class SubscriptionsPaymentDestination(
    private val subscriptionsNavigation: SubscriptionsNavigation,
    private val onNavigateToParking: (Long) -> Unit,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The address action is rebuilt when the callback or the back stack entry changes, so the
        // Uri always reflects the current entry.
        val navigation = subscriptionsNavigation as SubscriptionsNavigationImpl
        SubscribeToParkScreen(
            onClose = remember(subscriptionsNavigation) { navigation::navigateBack },
            getOperationResult = remember(subscriptionsNavigation) { navigation::takeResult },
            onNavigateToPhoneValidation = remember(subscriptionsNavigation) {
                { subscriptionPackage, packageName, marketCountry -> navigation.navigateToSubscriptionPackage(subscriptionPackage.id, packageName, marketCountry) }
            },
            onNavigateToDetails = remember(subscriptionsNavigation) {
                { navigation.openPackageCheckout(it.id, null) }
            },
            onProceedWithParking = remember(
                subscriptionsNavigation,
                onNavigateToParking,
                backStackEntry
            ) { SubscribeToParkAction(onNavigateToParking, backStackEntry) }
        )
    }
}

/** Passes the given back stack entry's area id to [onNavigateToParking]. */
private class SubscribeToParkAction(
    private val onNavigateToParking: (Long) -> Unit,
    private val backStackEntry: NavBackStackEntry,
) : () -> Unit {
    /**
     * Reads the area id at click time rather than at composition, so it uses the entry's state at
     * that moment.
     */
    override fun invoke() {
        onNavigateToParking(NavigationArgs.parkingAreaIdArg.getLongFromEntry(backStackEntry))
    }
}

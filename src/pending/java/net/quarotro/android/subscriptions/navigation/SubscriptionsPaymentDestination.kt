package net.quarotro.android.subscriptions.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.subscriptions.ui.SubscribeToParkScreen

/**
 * Payment step of subscribing; address selection is passed outward as a Uri through
 * onAddressSelected.
 */
class SubscriptionsPaymentDestination(
    private val subscriptionsNavigation: SubscriptionsNavigation,
    private val onAddressSelected: (Uri) -> Unit,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The address action is rebuilt when the callback or the back stack entry changes, so the
        // Uri always reflects the current entry.
        SubscribeToParkScreen(
            onClose = remember(subscriptionsNavigation) { subscriptionsNavigation::dismissCurrentPage },
            consumeResult = remember(subscriptionsNavigation) { subscriptionsNavigation::consumeResult },
            onAddNewAddress = remember(subscriptionsNavigation) { subscriptionsNavigation::navigateToPhoneValidation },
            onParkSelected = remember(subscriptionsNavigation) {
                { subscriptionsNavigation.navigateToSubscription(it) }
            },
            onAddressSelected = remember(
                subscriptionsNavigation,
                onAddressSelected,
                backStackEntry
            ) { SubscribeToParkAction(subscriptionsNavigation, onAddressSelected, backStackEntry) }
        )
    }
}

/** Passes the address link for the given back stack entry to [onAddressSelected]. */
private class SubscribeToParkAction(
    private val subscriptionsNavigation: SubscriptionsNavigation,
    private val onAddressSelected: (Uri) -> Unit,
    private val backStackEntry: NavBackStackEntry,
) : () -> Unit {
    /**
     * Builds the Uri at click time rather than at composition, so it uses the entry's state at
     * that moment.
     */
    override fun invoke() {
        onAddressSelected(subscriptionsNavigation.createAddressUri(backStackEntry))
    }
}

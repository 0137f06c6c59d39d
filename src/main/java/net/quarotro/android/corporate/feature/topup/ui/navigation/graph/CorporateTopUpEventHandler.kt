/*
 * Dispatches a navigation source event to the caller's callbacks. A successful top-up passes its
 * navigation source and parking user id onward, a dismiss calls onDismiss, and None does nothing.
 */
package net.quarotro.android.corporate.feature.topup.ui.navigation.graph

import unnamed.NavigationSourceState
import unnamed.PaymentDeviceSource

internal suspend fun handleTopUpEvent(
    event: NavigationSourceState,
    onSuccess: (String, Long, PaymentDeviceSource) -> Unit,
    onDismiss: () -> Unit,
) {
    when (event) {
        is NavigationSourceState.OnApplyTopUpSuccess -> {
            // From this path the payment device source is always None.
            onSuccess(event.navigationSource, event.parkingUserId, PaymentDeviceSource.None)
        }

        is NavigationSourceState.OnDismissPage -> {
            onDismiss()
        }

        is NavigationSourceState.None -> {}
    }
}

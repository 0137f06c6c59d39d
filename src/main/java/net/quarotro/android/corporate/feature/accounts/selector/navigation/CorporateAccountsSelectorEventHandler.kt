/*
 * Turns a subscription prompt action into a callback. OnDismiss calls onDismiss,
 * OnNavigateToSubscriptionOverview calls onAccountSelected with the event's source, user id and
 * company name, and None does nothing.
 */
package net.quarotro.android.corporate.feature.accounts.selector.navigation

import unnamed.SubscriptionPromptAction

fun handleSubscriptionPromptAction(
    event: SubscriptionPromptAction,
    onDismiss: () -> Unit,
    onAccountSelected: (source: String, parkingUserId: Long, name: String?, autoDrive: Boolean) -> Unit,
) {
    when (event) {
        is SubscriptionPromptAction.OnDismiss -> onDismiss()

        is SubscriptionPromptAction.OnNavigateToSubscriptionOverview -> {
            // On this path the last argument, autoDrive, is always true.
            onAccountSelected(
                event.navigationSource,
                event.parkingUserId,
                event.companyName,
                true,
            )
        }

        is SubscriptionPromptAction.None -> Unit
    }
}

/*
 * Calls onCompleted only when the result is SubscriptionActionCompleted. A null or any other
 * result does nothing.
 */
package net.quarotro.android.upsell.ui

import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation

internal fun notifyOnSubscriptionCompleted(
    result: SubscriptionsNavigation.SubscriptionNavigationResult?,
    onCompleted: () -> Unit,
) {
    if (result is SubscriptionsNavigation.SubscriptionNavigationResult.SubscriptionActionCompleted) {
        onCompleted()
    }
}

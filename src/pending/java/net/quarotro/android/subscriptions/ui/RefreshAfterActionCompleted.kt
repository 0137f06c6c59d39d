package net.quarotro.android.subscriptions.ui

import unnamed.ComposeState
import unnamed.MutableValue

/**
 * Does nothing unless a refresh was requested; then clears the in-progress flag and reloads
 * subscriptions.
 */
fun refreshAfterActionCompleted(
    viewModel: SubscriptionsViewModel,
    refreshRequested: ComposeState<Boolean>,
    actionInProgress: MutableValue<Boolean>,
) {
    if (refreshRequested.value) {
        actionInProgress.value = false
        viewModel.fetchSubscriptions()
    }
}

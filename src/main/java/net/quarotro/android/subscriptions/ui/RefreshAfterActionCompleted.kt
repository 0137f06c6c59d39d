/*
 * When a refresh has been requested, clears the in-progress flag raised by handleNavigationResult
 * and reloads subscriptions; otherwise it does nothing.
 */
package net.quarotro.android.subscriptions.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

fun refreshAfterActionCompleted(
    viewModel: SubscriptionsViewModel,
    refreshRequested: State<Boolean>,
    actionInProgress: MutableState<Boolean>,
) {
    if (refreshRequested.value) {
        actionInProgress.value = false
        viewModel.fetchSubscriptions()
    }
}

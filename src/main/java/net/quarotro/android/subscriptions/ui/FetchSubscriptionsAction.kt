/*
 * Zero-argument callback that asks the view model to reload subscriptions.
 */
package net.quarotro.android.subscriptions.ui

class FetchSubscriptionsAction(
    private val viewModel: SubscriptionsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchSubscriptions()
    }
}

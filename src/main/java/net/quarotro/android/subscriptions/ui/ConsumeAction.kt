/*
 * Zero-argument callback that sets the view model's action state to the Consumed action.
 */
package net.quarotro.android.subscriptions.ui

import com.laimiux.lce.UC

class ConsumeAction(
    private val viewModel: SubscriptionsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateActionState(UC.Content(SubscriptionUiAction.Consumed))
    }
}

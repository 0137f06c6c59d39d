/*
 * Zero-argument callback that forwards each call to the view model's onOpenSettings.
 */
package net.quarotro.android.subscriptions.ui

class OpenSettingsAction(
    private val viewModel: SubscriptionsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onOpenSettings()
    }
}

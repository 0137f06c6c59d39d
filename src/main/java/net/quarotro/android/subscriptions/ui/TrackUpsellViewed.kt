/*
 * Records an upsell view by running the view model's tracker once per call.
 */
package net.quarotro.android.subscriptions.ui

suspend fun trackUpsellViewed(viewModel: SubscriptionUpsellViewModel) {
    viewModel.subscriptionsUpsellTracker.execute()
}

/*
 * Refreshes the corporate subscription overview when a payments flow reports that a method of
 * payment was added.
 */
package unnamed

import net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel.CorporateSubscriptionOverviewViewModel

class SubscriptionOverviewResultHandler(
    private val viewModel: CorporateSubscriptionOverviewViewModel,
) : (CorporatePaymentsResult, ResultKey) -> Unit {
    override fun invoke(result: CorporatePaymentsResult, resultKey: ResultKey) {
        // A dismissed flow changes nothing, so no refresh is needed.
        when (result) {
            is CorporatePaymentsResult.MoPAdded -> viewModel.refreshData()
            is CorporatePaymentsResult.Dismissed -> Unit
        }
    }
}

/*
 * Collects checkout results from the payment events flow. Every outcome ends in the presenter's
 * upsell handling, and only a successful checkout sends the presenter's analytics event first.
 */
package net.quarotro.android.mvp.registration.impl

import unnamed.CheckoutResult
import kotlinx.coroutines.flow.FlowCollector

class PaymentStateCollector<T>(val presenter: RegisterActivityPresenter) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value is cast to CheckoutResult, so the collected flow must emit only CheckoutResult
        // values.
        when (value as CheckoutResult) {
            CheckoutResult.Cancel -> RegisterActivityPresenter.handleUpsellVariant(presenter)
            CheckoutResult.Fail -> RegisterActivityPresenter.handleUpsellVariant(presenter)
            CheckoutResult.Success -> {
                presenter.sendAnalyticsEvent()
                RegisterActivityPresenter.handleUpsellVariant(presenter)
            }
        }
    }
}

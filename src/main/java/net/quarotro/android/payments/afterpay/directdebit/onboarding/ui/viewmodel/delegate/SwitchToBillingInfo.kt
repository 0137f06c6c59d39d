package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.delegate

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.PageOneFormHolderDelegateImpl
import unnamed.BillingInfoResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each trigger value becomes a fresh billing-info load whose results are forwarded to the
 * collector; the value must be a Number or the cast throws.
 */
suspend fun switchToBillingInfo(
    holder: PageOneFormHolderDelegateImpl,
    collector: FlowCollector<BillingInfoResult?>,
    value: Any?
) {
    // The trigger value is not used; every emission starts a fresh load.
    (value as Number).toInt()
    collector.emitAll(
        flow<BillingInfoResult?> {
            loadBillingInfo(holder, this)
        }
    )
}

package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.delegate

import kotlinx.coroutines.flow.a
import unnamed.AfterPayDirectDebitOnboardingState
import unnamed.BillingInfoResult
import unnamed.BlockFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each trigger value becomes a fresh billing-info load whose results are forwarded to the
 * collector; the value must be a Number or the cast throws.
 */
suspend fun switchToBillingInfo(
    holder: AfterPayDirectDebitOnboardingState,
    collector: FlowCollector<BillingInfoResult?>,
    value: Any?
) {
    // The trigger value is not used; every emission starts a fresh load.
    (value as Number).toInt()
    a.emitAll(
        collector,
        BlockFlow<BillingInfoResult?> {
            loadBillingInfo(holder, this)
        }
    )
}

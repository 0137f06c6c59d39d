/*
 * Produces the single billing-info value for the form flow. It looks up payment data by paymentId
 * and emits null, then stops, when none is found or it is private. Otherwise it fetches the B2B
 * billing info and emits that result unchanged.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel

import unnamed.B2BBillingInfoResult
import kotlinx.coroutines.flow.FlowCollector

internal class FormHolderDelegateImplState1(
    private val delegate: FormHolderDelegateImpl
) {
    suspend operator fun invoke(collector: FlowCollector<B2BBillingInfoResult?>) {
        // Fetch payment data
        val paymentData = delegate.paymentDataRepo.findByBillingAccountId(delegate.paymentId)

        if (paymentData == null || paymentData.isPrivate) {
            collector.emit(value = null)
            return
        }

        // Fetch billing data
        val billingInfoResult = delegate.billogramRepository.getB2BBillingInfo(
            delegate.paymentId,
        )

        collector.emit(
            value = billingInfoResult
        )
    }
}

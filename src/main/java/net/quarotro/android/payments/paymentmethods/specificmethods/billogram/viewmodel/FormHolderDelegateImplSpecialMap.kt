/*
 * A cold Flow that turns each nullable billing-info result from upstream into a
 * BillogramFormState. Each collection starts a new upstream collection, whose values pass through
 * a collector that also updates the delegate's forms.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel

import unnamed.B2BBillingInfoResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FormHolderDelegateImplSpecialMap(
    private val upstream: Flow<B2BBillingInfoResult?>,
    private val delegate: FormHolderDelegateImpl
) : Flow<BillogramFormState> {

    public override suspend fun collect(collector: FlowCollector<BillogramFormState>) {
        val holder = FormHolderDelegateImplSpecialMapCollector(collector, delegate)

        upstream.collect(holder)
    }
}

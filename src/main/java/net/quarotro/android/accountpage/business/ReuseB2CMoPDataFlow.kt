/*
 * Adapts a flow of reuse-payment states into a flow of PaymentDeviceAvailability. It collects the
 * source through ReuseB2CMoPDataCollector, which maps non-success states to NotAvailable.
 */
package net.quarotro.android.accountpage.business

import net.quarotro.android.corporate.domain.reuseb2cmop.ReuseB2CMoPState
import kotlinx.coroutines.flow.Flow
import unnamed.PaymentDeviceAvailability
import kotlinx.coroutines.flow.FlowCollector

class ReuseB2CMoPDataFlow(
    private val source: Flow<ReuseB2CMoPState<PaymentDeviceAvailability>>
): Flow<PaymentDeviceAvailability> {
    override suspend fun collect(collector: FlowCollector<PaymentDeviceAvailability>) {
        source.collect(ReuseB2CMoPDataCollector(collector))
    }
}

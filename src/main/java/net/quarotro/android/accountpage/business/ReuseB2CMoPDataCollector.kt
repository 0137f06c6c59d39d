/*
 * Unwraps each reuse-payment state. A Success emits its data, and any other state is emitted as
 * PaymentDeviceAvailability.NotAvailable, so downstream always receives a plain availability
 * value.
 */
package net.quarotro.android.accountpage.business

import net.quarotro.android.corporate.domain.reuseb2cmop.ReuseB2CMoPState
import unnamed.PaymentDeviceAvailability
import kotlinx.coroutines.flow.FlowCollector

class ReuseB2CMoPDataCollector(
    private val collector: FlowCollector<PaymentDeviceAvailability>
): FlowCollector<ReuseB2CMoPState<PaymentDeviceAvailability>> {
    override suspend fun emit(value: ReuseB2CMoPState<PaymentDeviceAvailability>) {
        collector.emit(
            if (value is ReuseB2CMoPState.Success) value.data else PaymentDeviceAvailability.NotAvailable
        )
    }
}

/*
 * Translates reuse-payment lookup states into availability values for a downstream collector,
 * emitting one value for each incoming state.
 */
package net.quarotro.android.corporate.feature.subscription.overview.data

import net.quarotro.android.corporate.domain.reuseb2cmop.ReuseB2CMoPState
import unnamed.PaymentDeviceAvailability
import kotlinx.coroutines.flow.FlowCollector

class ReuseStatusCollector(private val downstream: FlowCollector<PaymentDeviceAvailability>) : FlowCollector<ReuseB2CMoPState<PaymentDeviceAvailability>> {
    override suspend fun emit(value: ReuseB2CMoPState<PaymentDeviceAvailability>) {
        // Success passes its data through, so downstream cannot tell a pending or failed lookup
        // from a real NotAvailable.
        downstream.emit(
            when (value) {
                is ReuseB2CMoPState.Success -> value.data
                // Any other state is treated as not available
                else -> PaymentDeviceAvailability.NotAvailable
            }
        )
    }
}

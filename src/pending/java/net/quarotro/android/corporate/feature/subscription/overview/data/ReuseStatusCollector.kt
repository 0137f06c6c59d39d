package net.quarotro.android.corporate.feature.subscription.overview.data

import net.quarotro.android.corporate.domain.reuseb2cmop.ReuseB2CMoPState
import unnamed.PaymentDeviceAvailability
import unnamed.ValueCollector

/**
 * Maps each reuse state to a payment device availability before passing it on.
 */
class ReuseStatusCollector(private val downstream: ValueCollector<PaymentDeviceAvailability>) : ValueCollector<ReuseB2CMoPState> {
    override suspend fun emit(value: ReuseB2CMoPState) {
        // Only Success carries its own availability; loading, error or any other state becomes
        // NotAvailable.
        downstream.emit(
            when (value) {
                is ReuseB2CMoPState.Success -> value.data
                // Any other state is treated as not available
                else -> PaymentDeviceAvailability.NotAvailable
            }
        )
    }
}

package net.quarotro.android.corporate.feature.subscription.overview.data

import net.quarotro.android.corporate.domain.reuseb2cmop.ReuseB2CMoPState
import unnamed.CollectableFlow
import unnamed.PaymentDeviceAvailability
import unnamed.ValueCollector

/**
 * Wraps an upstream of reuse states so collectors receive availability values instead.
 */
class ReuseStatusFlow(private val upstream: CollectableFlow<ReuseB2CMoPState>) : CollectableFlow<PaymentDeviceAvailability> {
    override suspend fun collect(collector: ValueCollector<PaymentDeviceAvailability>) {
        // Each collect call wraps the given collector afresh, so every collection maps
        // independently.
        upstream.collect(ReuseStatusCollector(collector))
    }
}

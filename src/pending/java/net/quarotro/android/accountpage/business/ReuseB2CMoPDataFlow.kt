package net.quarotro.android.accountpage.business

import net.quarotro.android.corporate.domain.reuseb2cmop.ReuseB2CMoPState
import unnamed.CollectableFlow
import unnamed.PaymentDeviceAvailability
import unnamed.ValueCollector

/**
 * Adapts the use case's state flow to a PaymentDeviceAvailability flow by wrapping each collector
 * in ReuseB2CMoPDataCollector.
 */
class ReuseB2CMoPDataFlow(
    private val source: CollectableFlow<ReuseB2CMoPState>
): CollectableFlow<PaymentDeviceAvailability> {
    override suspend fun collect(collector: ValueCollector<PaymentDeviceAvailability>) {
        source.collect(ReuseB2CMoPDataCollector(collector))
    }
}

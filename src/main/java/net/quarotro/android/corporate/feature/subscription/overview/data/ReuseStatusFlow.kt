/*
 * Exposes a flow of reuse lookup states as a flow of availability values. Each collection collects
 * the upstream, maps every state through ReuseStatusCollector and completes when the upstream
 * does.
 */
package net.quarotro.android.corporate.feature.subscription.overview.data

import net.quarotro.android.corporate.domain.reuseb2cmop.ReuseB2CMoPState
import kotlinx.coroutines.flow.Flow
import unnamed.PaymentDeviceAvailability
import kotlinx.coroutines.flow.FlowCollector

class ReuseStatusFlow(private val upstream: Flow<ReuseB2CMoPState<PaymentDeviceAvailability>>) : Flow<PaymentDeviceAvailability> {
    override suspend fun collect(collector: FlowCollector<PaymentDeviceAvailability>) {
        upstream.collect(ReuseStatusCollector(collector))
    }
}

package net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ValueHolder9

internal class SpecialMapFlow(
    private val upstream: ValueHolder9,
    private val handler: PriceHandlerImpl,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each collect call wraps the downstream collector anew, so every collector maps upstream
        // values to end times independently.
        upstream.collect(SpecialMapCollector(collector, handler))
    }
}

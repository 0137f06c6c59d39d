/*
 * Exposes a StateFlow as a flow of end-time milliseconds by routing each collection of the
 * upstream through a SpecialMapCollector.
 */
package net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class SpecialMapFlow(
    private val upstream: StateFlow,
    private val handler: PriceHandlerImpl,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each collect subscribes to the upstream anew, and a StateFlow collection never completes
        // on its own.
        upstream.collect(SpecialMapCollector(collector, handler))
    }
}

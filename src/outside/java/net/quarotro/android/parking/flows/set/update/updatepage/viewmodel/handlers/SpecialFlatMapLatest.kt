/*
 * Turns each indexed upstream value into a flow built from a time selection action and forwards
 * that flow's emissions.
 */
package net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers

import kotlin.collections.IndexedValue
import unnamed.AllowedDurationFlowBuilder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SpecialFlatMapLatest(
    private val handler: PriceHandlerImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, latest: IndexedValue<Any?>) {
        // Only index 0 counts as the first selection, so index 0 gives true and index 3 gives
        // false.
        val firstSelection = latest.index == 0

        // Forwards everything the time selection action emits to the collector
        collector.emitAll(
            AllowedDurationFlowBuilder(OnTimeSelectionAction(handler, firstSelection)::invoke),
        )
    }
}

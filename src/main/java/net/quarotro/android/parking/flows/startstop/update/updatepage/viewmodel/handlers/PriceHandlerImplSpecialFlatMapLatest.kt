/*
 * Runs the price estimate in its own inner flow and forwards every state it emits to the outer
 * collector.
 */
package net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.handlers

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.PriceHandler
import unnamed.PriceState3

private suspend inline fun FlowCollector<PriceState3>.emitEstimateFor(
    priceHandler: PriceHandler,
    endTime: Long
) {
    return emitAll(
        flow {
            estimatePrice(priceHandler)
        }
    )
}

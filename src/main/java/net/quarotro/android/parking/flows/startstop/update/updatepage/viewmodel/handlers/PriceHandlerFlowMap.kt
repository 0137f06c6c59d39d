/*
 * Maps each time selection to its end time in epoch millis, measured against the price handler's
 * clock when the value arrives.
 */
package net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.handlers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PriceHandler
import unnamed.TimeSpec
import unnamed.endTime
import unnamed.toEpochMillis

/**
 * Cold: each collect starts a fresh collection of upstream.
 */
private class PriceHandlerFlowMap(
    private val upstream: Flow<TimeSpec>,
    private val priceHandler: PriceHandler
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect { value ->
            return@collect collector.emit(value.endTime(priceHandler.clock.toEpochMillis()))
        }
    }
}

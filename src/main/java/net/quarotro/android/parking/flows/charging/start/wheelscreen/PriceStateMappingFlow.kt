/*
 * Converts a StateFlow of charging price states into the wheel screen's price states. Collecting
 * this flow subscribes to the upstream StateFlow and wraps the caller's collector, so each
 * upstream value is translated before it is passed on.
 */
package net.quarotro.android.parking.flows.charging.start.wheelscreen

import net.quarotro.android.parking.flows.charging.start.wheelscreen.price.ChargingPriceState
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.PriceHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Maps every charging price state emitted upstream to the price state shown on the wheel screen.
 */
internal class PriceStateMappingFlow(
    private val upstream: StateFlow<ChargingPriceState>,
) : Flow<PriceHandler.PriceState> {

    override suspend fun collect(collector: FlowCollector<PriceHandler.PriceState>) {
        // This never returns normally, because collecting a StateFlow does not complete; it ends
        // only when the collecting coroutine is cancelled.
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<PriceHandler.PriceState>,
    ) : FlowCollector<ChargingPriceState> {

        /**
         * Empty becomes None, Loading and Failed map to their matching states, and an Estimate
         * becomes a Price that carries its estimateId.
         */
        override suspend fun emit(value: ChargingPriceState) {
            downstream.emit(
                when (value) {
                    is ChargingPriceState.Empty -> PriceHandler.PriceState.None
                    is ChargingPriceState.Estimate -> {
                        PriceHandler.PriceState.Price(
                            value.minPrice + value.maxPrice,
                            value.maxPrice,
                            value.estimateId,
                            null,
                        )
                    }
                    is ChargingPriceState.Loading -> PriceHandler.PriceState.Loading
                    is ChargingPriceState.Failed -> PriceHandler.PriceState.ErrorFetchingPrice
                },
            )
        }
    }
}

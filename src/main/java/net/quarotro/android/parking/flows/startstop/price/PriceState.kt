/*
 * Models the price block for a start-stop parking in three forms: an hourly rate, a total for a
 * chosen end time, or an error, each carrying a PriceBlockBasicState.
 */
package net.quarotro.android.parking.flows.startstop.price

import unnamed.PriceBlockBasicState
import unnamed.PriceBreakdown

internal sealed interface PriceState {

    val priceBlockBasicState: PriceBlockBasicState

    data class HourlyPrice(
        override val priceBlockBasicState: PriceBlockBasicState,
        val hourlyPriceDetailsText: String?,
    ) : PriceState

    data class TotalPrice(
        override val priceBlockBasicState: PriceBlockBasicState,
        val priceBreakDown: PriceBreakdown?,
    ) : PriceState

    data class Error(
        override val priceBlockBasicState: PriceBlockBasicState,
    ) : PriceState
}

/*
 * Maps a buy-order state to what the screen uses: a price UI state, a yes/no/unknown answer for
 * extra conditions, and the price breakdown. A helper also builds a zero price for a currency.
 */
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.BuyOrderHandler.State as State2

import unnamed.PriceBlockBasicState
import unnamed.PriceBreakdown
import unnamed.R
import unnamed.UiState
import unnamed.createPriceItem

/**
 * Loading and NoData give null, so no price block is shown. An Error maps to ErrorFetching, and
 * Data builds a price item from its breakdown.
 */
fun State2.toPaymentState(): UiState? {
    return when (this) {
        State2.Loading,
        State2.NoData -> null

        is State2.Error -> UiState.ErrorFetching
        is State2.Data -> UiState.Success(priceBreakDown.createPriceItem(true))
    }
}

/**
 * The callback runs only for Data, so Error and NoData answer false without calling it.
 */
fun State2.checkExtraConditions(extraConditions: () -> Boolean): Boolean? {
    return when (this) {
        State2.NoData -> false
        is State2.Error -> false
        is State2.Data -> {
            extraConditions()
        }

        // A null result means the answer is not known yet while an order is loading.
        State2.Loading -> null
    }
}
/**
 * Only Data carries a breakdown; every other state gives null.
 */
fun State2.getOrderDetails(): PriceBreakdown? {
    return when (this) {
        State2.NoData -> null
        State2.Error -> null
        is State2.Data -> priceBreakDown
        State2.Loading -> null
    }
}
/**
 * Price state with zero amounts in the given currency.
 */
fun zeroPriceFor(currency: String) = UiState.Success(
        PriceBlockBasicState.Data(
            totalAmount = 0.0,
            serviceFeeAmount = 0.0,
            currency = currency,
            isHourly = false,
            null,
            R.string.wheel_common_price_display_price
        )
    )

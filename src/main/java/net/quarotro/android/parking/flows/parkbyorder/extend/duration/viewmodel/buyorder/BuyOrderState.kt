package net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.BuyOrderHandler.State

import unnamed.PriceBlockBasicState
import unnamed.PriceBreakdown
import unnamed.R
import unnamed.UiState
import unnamed.createPriceItem

/**
 * Loading and NoData give null, which means no price block to show.
 */
fun State.toPaymentState(): UiState? {
    return when (this) {
        State.Loading,
        State.NoData -> null

        is State.Error -> UiState.ErrorFetching
        is State.Data -> UiState.Success(priceBreakDown.createPriceItem(true))
    }
}

/**
 * Returns null while loading, so callers can tell "not yet known" from false; extraConditions runs
 * only for Data.
 */
fun State.checkExtraConditions(extraConditions: () -> Boolean): Boolean? {
    return when (this) {
        State.NoData -> false
        is State.Error -> false
        is State.Data -> {
            extraConditions()
        }

        State.Loading -> null
    }
}
/**
 * Only Data has a price breakdown; every other state gives null.
 */
fun State.getOrderDetails(): PriceBreakdown? {
    return when (this) {
        State.NoData -> null
        State.Error -> null
        is State.Data -> priceBreakDown
        State.Loading -> null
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

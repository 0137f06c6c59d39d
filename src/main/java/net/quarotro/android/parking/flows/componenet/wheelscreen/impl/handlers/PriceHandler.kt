/*
 * Describes the price for the chosen parking time as a state flow (loading, no price, a price or
 * an error), plus two flags WheelPageHandler reads directly.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers

import kotlinx.coroutines.flow.StateFlow

interface PriceHandler {

    sealed interface PriceState {
        data object Loading : PriceState
        data object None : PriceState

        data class Price(
            val totalPrice: Double?,
            val serviceFee: Double?,
            val currency: String?,
            val endTime: Long?,
        ) : PriceState

        data object ErrorFetchingPrice : PriceState
    }

    fun getPriceStateFlow(): StateFlow<PriceState>
    fun isPriceVisible(): Boolean
    fun isPriceUnavailable(): Boolean

}

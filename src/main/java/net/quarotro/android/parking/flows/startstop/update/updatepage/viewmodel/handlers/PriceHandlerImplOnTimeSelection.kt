/*
 * Emits a loading state, then one price state when the fetch succeeds. Any other result emits
 * nothing more after loading, and an IOException is logged instead of propagating.
 */
package net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.handlers

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import net.quarotro.android.pricerepo.PriceResult
import unnamed.PriceDetailsState2
import unnamed.PriceHandler
import unnamed.PriceState3
import unnamed.toPricing

public suspend fun FlowCollector<PriceState3>.estimatePrice(priceHandler: PriceHandler) {
    try {
        // Loading goes out before the fetch starts.
        priceHandler.emitLoading(this)
        val result = priceHandler.fetchPrice()
        if (result is PriceResult.Success) {
            val priceData = result.price
            val currency = priceData.currency
            val totalPrice = priceData.priceInclVat
            // A missing transaction fee becomes 0.0, so the price state always carries a fee
            // value.
            val creditCardFee = priceData.transactionFeeInclusiveVAT ?: 0.0
            val data = PriceDetailsState2.Data(priceData.toPricing())
            PriceState3(currency, totalPrice, creditCardFee, data).also { priceState ->
                emit(priceState)
            }
        }
    } catch (e: IOException) {
        priceHandler.logger.logExceptionWithMessage("PriceHandler failed to fetch estimate", e)
    }
}

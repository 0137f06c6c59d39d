package net.quarotro.android.parking.flows.parkbyorder.common.viewmodel

import kotlin.time.Duration
import unnamed.PaymentState2
import unnamed.formatPrice

/**
 * The start flow's policy chooser's price and button for a calculation state (declared nowhere; written by pbopolicy1
 * from its caller, PolicyDurationStateMapper, as the wheel chooser's state builder has them): the calculated order's
 * price (its amount to pay in its currency, "--" without an amount), none otherwise; the button loads while the order
 * is calculated, and is enabled once it is calculated or failed for a duration longer than zero.
 */
object BuyOrderStateMapper {

    fun summaryText(state: CalculateOrderHandler.State): String? =
        (state as? CalculateOrderHandler.State.Failure)?.let {
            formatPrice(price = it.priceBreakdown.amountToPay, currencyCode = it.priceBreakdown.currency, noPriceText = "--")
        }

    fun buttonStateFor(state: CalculateOrderHandler.State, durationSelected: Duration): PaymentState2 = when {
        state is CalculateOrderHandler.State.Loading -> PaymentState2.Loading
        durationSelected > Duration.ZERO -> PaymentState2.Enabled
        else -> PaymentState2.Disabled
    }
}

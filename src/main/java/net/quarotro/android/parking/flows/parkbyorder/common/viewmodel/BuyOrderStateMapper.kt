/*
 * Derives the Buy button state and the price summary text from a calculate-order state. A zero or
 * negative duration disables the button.
 */
package net.quarotro.android.parking.flows.parkbyorder.common.viewmodel

import kotlin.time.Duration
import unnamed.PaymentState2
import unnamed.formatPrice

/**
 * Map calculate order state + selected duration to a loading/enabled/disabled state for the Buy button.
 */
fun buttonStateFor(
    buyOrderState: CalculateOrderHandler.State,
    duration: Duration
): PaymentState2 = when (buyOrderState) {
    // Only Loading shows as Loading. Error and Failure both enable the button only when the
    // duration is above zero, so a duration of 0 gives Disabled.
    CalculateOrderHandler.State.Loading -> PaymentState2.Loading
    is CalculateOrderHandler.State.Error,
    is CalculateOrderHandler.State.Failure -> if (duration.isPositive()) PaymentState2.Enabled else PaymentState2.Disabled
}

fun summaryText(buyOrderState: CalculateOrderHandler.State) = when (buyOrderState) {
    CalculateOrderHandler.State.Loading -> null
    is CalculateOrderHandler.State.Error -> null
    is CalculateOrderHandler.State.Failure -> buyOrderState.priceBreakdown.run {
        // Only Failure carries a price breakdown, so only it yields text, with "--" passed to
        // formatPrice as noPriceText.
        formatPrice(
            price = amountToPay,
            currencyCode = currency,
            noPriceText = "--"
        )
    }
}

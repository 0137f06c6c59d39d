package net.quarotro.android.parking.flows.parkbyorder.common.viewmodel

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.PaymentState2
import unnamed.PriceBreakdown

/** The park-by-order Buy button and price summary follow the calculated order. */
class BuyOrderStateMapperTest {

    private fun order(total: Double?, amountToPay: Double?) = CalculateOrderHandler.State.Failure(
        PriceBreakdown(total = total, amountToPay = amountToPay, currency = "SEK"), "merchant", "", "", "", emptyList(),
    )

    @Test
    fun theBuyButtonWaitsForThePriceAndThenNeedsAPositiveDuration() {
        assertEquals(PaymentState2.Loading, buttonStateFor(CalculateOrderHandler.State.Loading, 30.minutes))
        assertEquals(PaymentState2.Enabled, buttonStateFor(order(10.0, 10.0), 30.minutes))
        // A failed calculation does not block buying a chosen duration.
        assertEquals(PaymentState2.Enabled, buttonStateFor(CalculateOrderHandler.State.Error("E1"), 30.minutes))
        assertEquals(PaymentState2.Disabled, buttonStateFor(order(10.0, 10.0), Duration.ZERO))
        assertEquals(PaymentState2.Disabled, buttonStateFor(CalculateOrderHandler.State.Error(null), Duration.ZERO))
    }

    @Test
    fun theSummaryShowsTheAmountToPayOnlyForACalculatedOrder() {
        assertNull(summaryText(CalculateOrderHandler.State.Loading))
        assertNull(summaryText(CalculateOrderHandler.State.Error("E1")))
        // The amount left to pay after credits is shown, not the total.
        assertEquals("--", summaryText(order(10.0, null)))
        val text = summaryText(order(10.0, 4.0))!!
        assertEquals(text, true, text.contains("4") && !text.contains("10"))
    }
}

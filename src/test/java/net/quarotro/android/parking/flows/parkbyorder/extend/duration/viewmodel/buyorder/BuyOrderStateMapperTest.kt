/*
 * Checks the mapState extension on RequestResult, which turns an order-creation result into a
 * BuyOrderHandler.State. Each failure variant maps to Error. A Success becomes Data carrying the
 * order id, the merchant id and a PriceBreakdown built from the typed price lines and the order
 * totals.
 */
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder

import com.squareup.moshi.JsonDataException
import java.io.IOException
import net.quarotro.android.parkbyorderrepo.start.create.ItemType
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.CreateOrderResponse
import unnamed.PriceBreakdown
import unnamed.PriceItemModel
import unnamed.RepoPriceDetails
import unnamed.RequestResult

/** The price breakdown of an order bought to extend a park-by-order parking, from the order the server created. */
class BuyOrderStateMapperTest {

    /**
     * All successes share the same totals: 12.5 ends up as both total and amountToPay, 10.0 as
     * totalCostInclVatAfterDiscount, and the currency is EUR. Only the item lines vary.
     */
    private fun order(vararg items: PriceItemModel) = RequestResult.Success(
        CreateOrderResponse(
            priceDetails = RepoPriceDetails(items.toList(), 12.5, 10.0, 2.5, "EUR"),
            orderId = "order-1", startDate = "", endDate = "", merchantId = "merchant-9", discounts = emptyList(),
        )
    )

    @Test
    fun everyKindOfFailureIsTheSameErrorState() {
        // Backend, network, parse and unknown errors all lose their detail and compare equal to
        // the single Error state.
        listOf(
            RequestResult.BackendError("key", "message", "dev", "type"),
            RequestResult.NetworkError(IOException()),
            RequestResult.ResponseParseError(JsonDataException()),
            RequestResult.UnknownError(IllegalStateException()),
        ).forEach { assertEquals(BuyOrderHandler.State.Error, it.mapState()) }
    }

    @Test
    fun theFirstParkingFeeAndServiceFeeLinesFillTheBreakdownAndTheTotalIsWhatToPay() {
        // Lines are chosen by type and the first match wins. The second PARKING_FEE line (99.0) is
        // ignored, LOCAL_TAX shows up nowhere, and TRANSACTION_FEE fills serviceFee and both
        // transaction fee fields.
        val state = order(
            PriceItemModel(ItemType.LOCAL_TAX, 0.5, 0.5, 0.0, 0),
            PriceItemModel(ItemType.PARKING_FEE, 10.0, 8.0, 2.0, 25),
            PriceItemModel(ItemType.TRANSACTION_FEE, 1.25, 1.0, 0.25, 25),
            PriceItemModel(ItemType.PARKING_FEE, 99.0, 99.0, 0.0, 0),
        ).mapState()
        // isPriceFromOrderCore is true for this order built from the server's response.
        assertEquals(
            BuyOrderHandler.State.Data(
                "order-1",
                PriceBreakdown(
                    parkingFee = 10.0, parkingFeeExclVat = 8.0, parkingFeeVat = 2.0,
                    serviceFee = 1.25, transactionFeeExclVat = 1.0, transactionFeeVat = 0.25,
                    total = 12.5, currency = "EUR", amountToPay = 12.5, isPriceFromOrderCore = true,
                    totalCostInclVatAfterDiscount = 10.0,
                ),
                "merchant-9",
            ),
            state,
        )
    }

    @Test
    fun anOrderWithoutFeeLinesLeavesTheFeesEmptyRatherThanZero() {
        // An order with only a CITY_TAX line has neither a PARKING_FEE nor a TRANSACTION_FEE line
        // to draw from.
        val breakdown = (order(PriceItemModel(ItemType.CITY_TAX, 1.0, 1.0, 0.0, 0)).mapState() as BuyOrderHandler.State.Data)
            .priceBreakDown
        assertEquals(
            listOf<Double?>(null, null, null, null, null, null),
            listOf(
                breakdown.parkingFee, breakdown.parkingFeeExclVat, breakdown.parkingFeeVat,
                breakdown.serviceFee, breakdown.transactionFeeExclVat, breakdown.transactionFeeVat,
            ),
        )
        // amountToPay still comes from the order total, not from the absent fee lines.
        assertEquals(12.5, breakdown.amountToPay!!, 0.0)
    }
}

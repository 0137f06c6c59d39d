package unnamed

/**
 * A created order as the repositories hand it on: its id, price, dates, merchant and discounts.
 */
data class CreateOrderResponse(
    val priceDetails: RepoPriceDetails,
    val orderId: String,
    val startDate: String,
    val endDate: String,
    val merchantId: String,
    val discounts: List<String>,
)

/*
 * Immutable result of creating an order, holding price, dates, merchant and discounts.
 */
package unnamed

data class CreateOrderRepoResponse(
    val orderId: String,
    val priceDetails: RepoPriceDetails,
    val startDate: String,
    val endDate: String,
    val merchantId: String,
    val discounts: List<String>
)

/*
 * Holds an order calculation result: price details, merchant, start and end dates, discounts.
 */
package unnamed

data class CalculateOrderRepoResponse(
    val priceDetails: RepoPriceDetails,
    val merchantId: String,
    val startDate: String,
    val createOrderStartDate: String,
    val endDate: String,
    val discounts: List<String>,
)

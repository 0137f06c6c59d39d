/*
 * Holds the result of a parking-order price calculation: price details, three date strings,
 * applied discount strings and a merchant id, all non-null.
 */
package net.quarotro.android.parkbyorderrepo.start.calculate.network

import net.quarotro.android.parkbyorderrepo.start.create.network.PriceDetails
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalculateClientResponse(
    val priceDetails: PriceDetails,
    val startDate: String,
    val createOrderStartDate: String,
    val endDate: String,
    val discounts: List<String>,
    val merchantId: String
)

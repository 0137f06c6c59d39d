/*
 * Holds an order's id, price details, start and end date strings, merchant id and discount
 * strings.
 */
package net.quarotro.android.parkbyorderrepo.start.create.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderClientResponse(
  val orderId: String,
  val priceDetails: PriceDetails,
  val startDate: String,
  val endDate: String,
  val merchantId: String,
  val discounts: List<String>
)

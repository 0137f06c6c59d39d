/*
 * Holds an order's line items, total with VAT and currency; the discounted total and the discount
 * default to null.
 */
package net.quarotro.android.parkbyorderrepo.start.create.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceDetails(
  val items: List<Item>,
  val totalCostInclVat: Double,
  val totalCostInclVatAfterDiscounts: Double? = null,
  val totalDiscount: Double? = null,
  val currency: String
)

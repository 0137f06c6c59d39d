/*
 * Holds an amount and a currency; PriceJsonAdapter's twin parses it, and both fields are required.
 */
package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceItem(
   val value: Double,
   val currency: String
)

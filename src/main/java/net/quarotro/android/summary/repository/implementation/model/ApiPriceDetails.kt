/*
 * Holds a price as a required currency string plus a list of ApiPriceElement entries.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiPriceDetails(
  val currency: String,
  val elements: List<ApiPriceElement>,
)

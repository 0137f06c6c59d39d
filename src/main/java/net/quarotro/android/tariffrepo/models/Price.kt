/*
 * Holds a validity period and an hourly price, both required, plus optional maximum and minimum
 * values.
 */
package net.quarotro.android.tariffrepo.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    val validFrom: String,
    val validTo: String,
    val pricePerHour: PricePerHour,
    val maxPrice: Double? = null,
    val minPrice: Double? = null,
)

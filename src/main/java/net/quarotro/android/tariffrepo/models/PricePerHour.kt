/*
 * Holds an hourly amount and its currency, both required.
 */
package net.quarotro.android.tariffrepo.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PricePerHour(
    val value: Double,
    val currency: String,
)

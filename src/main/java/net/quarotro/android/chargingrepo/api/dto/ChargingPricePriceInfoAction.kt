/*
 * A JSON-mapped pair of url and title, both defaulting to null.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingPricePriceInfoAction(
    val url: String? = null,
    val title: String? = null,
)

package net.quarotro.android.pricerepo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The price is 0.0 by default when the response doesn't provide one.
 */
@JsonClass(generateAdapter = true)
data class ParkingPriceResponse(
    @Json(name = "priceInclVat") val price: Double = 0.0,
    val currency: String? = null
)

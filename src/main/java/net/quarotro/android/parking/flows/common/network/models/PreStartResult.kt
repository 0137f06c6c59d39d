/*
 * Holds an optional restriction and price estimate; the estimate is read and written under the
 * JSON name price.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreStartResult(
    val restriction: Restriction?,
    @Json(name = "price")
    val priceEstimate: PriceEstimate?
)

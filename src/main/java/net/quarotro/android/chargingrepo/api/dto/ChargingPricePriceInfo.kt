/*
 * Pairs an optional info string with a nullable action for Moshi mapping.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingPricePriceInfo(
    val info: String? = null,
    val action: ChargingPricePriceInfoAction?,
)

/*
 * Holds one calculated transaction fee entry read from JSON; every field is nullable and defaults
 * to null, so any key may be missing.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingPriceCalculatedTransactionFee(
    val price: Double? = null,
    val currency: String? = null,
    val unit: String? = null,
    val validFrom: String? = null,
    val validTo: String? = null,
    val minDuration: Long? = null,
    val maxDuration: Long? = null,
    val minKwh: Double? = null,
    val maxKwh: Double? = null,
    val minPower: Double? = null,
    val maxPower: Double? = null,
)

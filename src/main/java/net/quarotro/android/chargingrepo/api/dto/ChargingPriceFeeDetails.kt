/*
 * Holds a fee amount with its VAT-exclusive part, its VAT part and the VAT percentage, all
 * required.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingPriceFeeDetails(
    val amount: Double,
    val amountExclVat: Double,
    val amountVat: Double,
    val vatPercentage: Double,
)

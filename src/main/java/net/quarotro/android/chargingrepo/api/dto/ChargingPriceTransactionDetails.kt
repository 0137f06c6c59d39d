/*
 * Carries the four price amounts of a charging transaction, including the VAT figures, as plain
 * doubles.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingPriceTransactionDetails(
    val amount: Double,
    val amountExclVat: Double,
    val amountVat: Double,
    val vatPercentage: Double,
)

/*
 * Holds optional service-fee figures and a details text, all nullable; the annotation asks Moshi
 * to generate a JSON adapter for it.
 */
package net.quarotro.android.pricerepo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartStopServiceFeeDetails(
    val fixedServiceFee: Double?,
    val serviceFeePerHour: Double?,
    val minServiceFee: Double?,
    val maxServiceFeePerHour: Double?,
    val serviceFeePercentage: Double?,
    val priceDetailsText: String?
)

package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonClass

/**
 * Detailed price breakdown.
 */
@JsonClass(generateAdapter = true)
data class ChargingSummaryPriceDetails(
    val currency: String,
    val elements: List<ChargingSummaryPriceElement>? = null,
    val consumption: Double? = null,
)

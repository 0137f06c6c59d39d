package net.quarotro.android.summary.repository.declaration.model

import unnamed.JsonClass

/**
 * Detailed price breakdown.
 */
@JsonClass(generateAdapter = true)
data class ChargingSummaryPriceDetails(
    val currency: String,
    val elements: List<ChargingSummaryPriceElement>? = null,
    val consumption: Double? = null,
)

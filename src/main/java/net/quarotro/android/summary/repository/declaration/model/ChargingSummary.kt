/*
 * Holds one charging summary read from JSON; only id is required, and every other field may be
 * absent or null.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds ChargingSummaryJsonAdapter from this annotation.
 */
@JsonClass(generateAdapter = true)
data class ChargingSummary(
    val id: Long,
    val orderChargingId: String? = null,
    val status: String? = null,
    val chargingArea: SummaryChargingArea? = null,
    val car: SummaryCar? = null,
    val time: SummaryTime? = null,
    val parkingUser: SummaryParkingUser? = null,
    val priceDetails: ChargingSummaryPriceDetails? = null,
    val actions: List<SummaryAction>?
)

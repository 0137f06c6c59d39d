/*
 * Request body that carries a single endDate value as a Long.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.networking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportStopEndTimeRequest(
    val endDate: Long,
)

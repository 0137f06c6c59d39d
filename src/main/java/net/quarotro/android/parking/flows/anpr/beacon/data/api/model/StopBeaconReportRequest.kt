/*
 * Request body holding one Long, endDate, read and written through Moshi.
 */
package net.quarotro.android.parking.flows.anpr.beacon.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StopBeaconReportRequest(val endDate: Long)

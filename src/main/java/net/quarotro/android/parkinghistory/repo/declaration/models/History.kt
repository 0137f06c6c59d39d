/*
 * Describes one parking session: display texts, price, raw area type, start and end times, area
 * name and IDs. @Json maps the wire keys parkingAreaType, parkingId and parkingUserId to these
 * property names.
 */
package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class History(
        val dayText: String,
        val monthText: String,
        val parkingAreaText: String,
        val durationText: String,
        val carText: String,
        val price: Price,
        @Json(name = "parkingAreaType") val rawParkingAreaType: String,
        val startDate: Long,
        val endDate: Long,
        val parkingAreaName: String,
        @Json(name = "parkingId") val parkingID: Long,
        @Json(name = "parkingUserId") val parkingUserID: Long

)

/*
 * Describes one parking history entry with display texts, a PriceItem price, start and end times,
 * area name and IDs. The raw area type and the order parking ID may be null, while the raw parking
 * type is required. @Json maps parkingAreaType, parkingType, parkingId and parkingUserId.
 */
package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryItem(
        val dayText: String,
        val monthText: String,
        val parkingAreaText: String,
        val durationText: String,
        val carText: String,
        val price: PriceItem,
        @Json(name = "parkingAreaType") val rawParkingAreaType: String?,
        @Json(name = "parkingType") val rawParkingType: String,
        val startDate: Long,
        val endDate: Long,
        val parkingAreaName: String,
        @Json(name = "parkingId") val parkingID: Long,
        @Json(name = "parkingUserId") val parkingUserID: Long,
        val orderParkingId: String?
)

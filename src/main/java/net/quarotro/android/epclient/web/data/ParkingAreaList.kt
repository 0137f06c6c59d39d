/*
 * Pairs a parking area with a distance; when the JSON lacks distance, the generated adapter uses
 * 0.
 */
package net.quarotro.android.epclient.web.data

import net.quarotro.android.parkingarea.models.ParkingArea
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingAreaList(
    @Json(name = "parkingArea")
    val parkingArea: ParkingArea,
    @Json(name = "distance")
    val distance: Int = 0
)

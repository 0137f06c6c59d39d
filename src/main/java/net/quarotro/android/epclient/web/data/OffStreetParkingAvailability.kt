package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json

/**
 * Occupancy figures for one area, with the available, occupied and capacity counts read from JSON
 * as integers.
 */
data class OffStreetParkingAvailability(
    @Json(name = "areaId")
    val areaId: String,

    @Json(name = "status")
    val status: String,

    @Json(name = "available")
    val available: Int,

    @Json(name = "occupied")
    val occupied: Int,

    @Json(name = "capacity")
    val capacity: Int
)

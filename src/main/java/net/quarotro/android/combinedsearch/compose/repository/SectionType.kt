/*
 * Lists section kinds; the place and parkingArea JSON names match each constant's jsonName, while
 * UNKNOWN carries no @Json name.
 */
package net.quarotro.android.combinedsearch.compose.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SectionType(val jsonName: String) {
    UNKNOWN("unknown"),

    @Json(name = "place")
    Place("place"),

    @Json(name = "parkingArea")
    ParkingArea("parkingArea"),
}

/*
 * Holds a vacated-parking report: device and pin coordinates, a Long timestamp and the distance to
 * the parking. Each field is bound to its JSON key and marked with MoshiFactory.NullToNone.
 */
package net.quarotro.android.epclient.web.data

import net.quarotro.android.epclient.utils.MoshiFactory

import com.squareup.moshi.Json

data class VacatedParkingData(

        @Json(name = "deviceLat")
        @MoshiFactory.NullToNone
        val deviceLat: Double,

        @Json(name = "deviceLon")
        @MoshiFactory.NullToNone
        val deviceLon: Double,

        @Json(name = "pinLat")
        @MoshiFactory.NullToNone
        val pinLat: Double,

        @Json(name = "pinLon")
        @MoshiFactory.NullToNone
        val pinLon: Double,

        @Json(name = "timestamp")
        @MoshiFactory.NullToNone
        val timestamp: Long,

        @Json(name = "distanceToParking")
        @MoshiFactory.NullToNone
        val distanceToParking: Double

) {
    companion object {
        /**
         * Returns a report with every coordinate, the timestamp and the distance set to zero.
         */
        fun empty(): VacatedParkingData = VacatedParkingData(0.0, 0.0, 0.0, 0.0, 0L, 0.0)
    }
}

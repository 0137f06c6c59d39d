/*
 * Moshi-mapped record of where and how a parking was stopped: device and pin coordinates, a
 * manual-stop flag, the end timestamp and the distance to the parking.
 */
package net.quarotro.android.epclient.web.data

import net.quarotro.android.epclient.utils.MoshiFactory
import com.squareup.moshi.Json

data class ParkingStoppedData(
    @Json(name = "deviceLat") @MoshiFactory.NullToNone val deviceLat: Double,
    @Json(name = "deviceLon") @MoshiFactory.NullToNone val deviceLon: Double,
    @Json(name = "pinLat") @MoshiFactory.NullToNone val pinLat: Double,
    @Json(name = "pinLon") @MoshiFactory.NullToNone val pinLon: Double,
    @Json(name = "stoppedManually") val stoppedManually: Boolean,
    @Json(name = "endTimestamp") @MoshiFactory.NullToNone val endTimestamp: Long,
    @Json(name = "distanceToParking") @MoshiFactory.NullToNone val distanceToParking: Double
) {
    companion object {
        /**
         * Every numeric field is zero and stoppedManually is false, so any two empty() results are
         * equal under data-class equality.
         */
        fun empty() = ParkingStoppedData(
            deviceLat = 0.0,
            deviceLon = 0.0,
            pinLat = 0.0,
            pinLon = 0.0,
            stoppedManually = false,
            endTimestamp = 0,
            distanceToParking = 0.0
        )
    }
}

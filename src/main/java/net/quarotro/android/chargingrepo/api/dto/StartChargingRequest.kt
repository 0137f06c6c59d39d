/*
 * Holds the parking, car, plug, time and location fields for starting a charging session,
 * serialized by Moshi through @JsonClass. Every property has a default, so callers set only what
 * they need, and parkingAreaNumber goes out under the key "parkingAreaNo".
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.quarotro.android.parking.flows.common.network.models.ParkingType

/**
 * Unless set, endDate is 0 while startDate stays null, and both retry and simultaneous parking
 * flags default to true.
 */
@JsonClass(generateAdapter = true)
data class StartChargingRequest(
    val parkingUserId: Long = 0,
    val parkingAreaId: Long = 0,
    @Json(name = "parkingAreaNo")
    val parkingAreaNumber: Long = 0,
    val parkingAreaCountryCode: String? = null,
    val parkingType: ParkingType? = null,
    val carCountryCode: String? = null,
    val carLicenseNumber: String? = null,
    val evcPlugId: Long? = null,
    val startDate: Long? = null,
    val endDate: Long? = 0,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val pointerLatitude: Double? = null,
    val pointerLongitude: Double? = null,
    val allowSimultaneousParking: Boolean = true,
    val supportsChargingRetries: Boolean = true
)

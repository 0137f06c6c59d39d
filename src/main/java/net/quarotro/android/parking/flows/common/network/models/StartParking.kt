/*
 * Plain data class that Moshi turns into and from a JSON object. Each of its 22 constructor
 * properties is bound to a key by @Json. All keys match the property names except
 * parkingAreaNumber, which uses "parkingAreaNo". Only parkingUserId, parkingAreaNumber and endDate
 * are non-null Longs, and each defaults to 0. Every other property is nullable and defaults to
 * null.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with StartParkingJsonAdapter in the same package. That adapter's options
 * order, constructor lookup and argument lists follow this parameter order, so adding, removing or
 * reordering a parameter needs the same change there.
 */
@JsonClass(generateAdapter = true)
data class StartParking(
    @Json(name = "parkingUserId")
    var parkingUserId: Long = 0,
    @Json(name = "parkingId")
    val parkingId: Long? = null,
    @Json(name = "carCountryCode")
    var carCountryCode: String? = null,
    @Json(name = "carLicenseNumber")
    var carLicenseNumber: String? = null,
    @Json(name = "carStateCode")
    val carStateCode: String? = null,
    @Json(name = "parkingAreaCountryCode")
    var parkingAreaCountryCode: String? = null,
    @Json(name = "parkingAreaNo")
    var parkingAreaNumber: Long = 0,
    @Json(name = "parkingSpotNumber")
    val parkingSpotNumber: String? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "pointerLatitude")
    val pointerLatitude: Double? = null,
    @Json(name = "pointerLongitude")
    val pointerLongitude: Double? = null,
    @Json(name = "parkingType")
    var parkingType: ParkingType? = null,
    @Json(name = "startDate")
    var startDate: Long? = null,
    @Json(name = "endDate")
    var endDate: Long = 0,
    @Json(name = "bucketLengthInMinutes")
    val bucketLengthInMinutes: Long? = null,
    @Json(name = "evcPlugId")
    val evcPlugId: Long? = null,
    @Json(name = "authorization")
    val authorization: ParkingAuthorization? = null,
    @Json(name = "useSwishAppFlow")
    val useSwishAppFlow: Boolean? = null,
    @Json(name = "tariffBucketBasedUnitId")
    val tariffBucketBasedUnitId: Long? = null,
    @Json(name = "insufficientBalanceAllowed")
    val insufficientBalanceAllowed: Boolean? = null,
    @Json(name = "payPalClientMetadataId")
    val payPalClientMetadataId: String? = null,
)

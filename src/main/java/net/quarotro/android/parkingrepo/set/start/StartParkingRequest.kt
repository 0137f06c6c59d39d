/*
 * Holds the fields for starting one parking as a Moshi-serializable value: vehicle, parking area
 * and spot, coordinates, parking type, time window, charging plug, authorization and payment
 * choices. Most fields are nullable with null defaults, so callers set only what applies. Several
 * are vars, so later steps can fill in coordinates, dates or payment details on an existing
 * instance before it is encoded.
 */
package net.quarotro.android.parkingrepo.set.start

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parkingrepo.core.ParkingAuthorization
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time; each JSON key equals its property name except
 * parkingAreaNumber, sent as "parkingAreaNo". allowSimultaneousParking has no default, so every
 * constructor call must pass it, and decoding fails when that key is absent.
 */
@JsonClass(generateAdapter = true)
data class StartParkingRequest(
    @Json(name = "parkingUserId") val parkingUserId: Long = 0,

    @Json(name = "carCountryCode") val carCountryCode: String? = null,
    @Json(name = "carLicenseNumber") val carLicenseNumber: String? = null,
    @Json(name = "carStateCode") val carStateCode: String? = null,

    @Json(name = "parkingAreaCountryCode") val parkingAreaCountryCode: String? = null,
    @Json(name = "parkingAreaNo") val parkingAreaNumber: Long = 0,
    @Json(name = "parkingSpotNumber") val parkingSpotNumber: String? = null,

    @Json(name = "latitude") var latitude: Double? = null,
    @Json(name = "longitude") var longitude: Double? = null,
    @Json(name = "pointerLatitude") val pointerLatitude: Double? = null,
    @Json(name = "pointerLongitude") val pointerLongitude: Double? = null,

    @Json(name = "parkingType") val parkingType: ParkingType? = null,

    @Json(name = "startDate") var startDate: Long? = null,
    @Json(name = "endDate") var endDate: Long? = null,
    @Json(name = "bucketLengthInMinutes") var bucketLengthInMinutes: Long? = null,

    @Json(name = "evcPlugId") var evcPlugId: Long? = null,
    @Json(name = "authorization") var authorization: ParkingAuthorization? = null,

    @Json(name = "useSwishAppFlow") var useSwishAppFlow: Boolean? = null,
    @Json(name = "tariffBucketBasedUnitId") var tariffBucketBasedUnitId: Long? = null,
    @Json(name = "insufficientBalanceAllowed") val insufficientBalanceAllowed: Boolean = false,
    @Json(name = "payPalClientMetadataId") var payPalClientMetadataId: String? = null,
    @Json(name = "paymentMethod") var paymentMethod: String? = null,
    @Json(name = "billingAccountId") var billingAccountId: Long? = null,

    val allowSimultaneousParking: Boolean
)

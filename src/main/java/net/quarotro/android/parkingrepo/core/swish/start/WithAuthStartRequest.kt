/*
 * Flat request model serialized by Moshi. The four nullable Longs and parkingSpotNumber may be
 * null, while every other field must be supplied.
 */
package net.quarotro.android.parkingrepo.core.swish.start

import com.squareup.moshi.JsonClass

/**
 * startDate and endDate are plain Long values, and no unit or epoch is fixed by this class.
 */
@JsonClass(generateAdapter = true)
data class WithAuthStartRequest(
    val parkingUserId: Long,
    val carCountryCode: String,
    val carLicenseNumber: String,
    val parkingAreaCountryCode: String,
    val parkingAreaNo: Long,
    val parkingType: String,
    val bucketLengthInMinutes: Long?,
    val tariffBucketBasedUnitId: Long?,
    val startDate: Long?,
    val endDate: Long?,
    val latitude: Double,
    val longitude: Double,
    val pointerLatitude: Double,
    val pointerLongitude: Double,
    val parkingSpotNumber: String?,
    val mapType: String,
    val npal: Boolean,
    val paymentMethod: String,
    val phoneNumber: String,
    val billingAccountId: Long,
)

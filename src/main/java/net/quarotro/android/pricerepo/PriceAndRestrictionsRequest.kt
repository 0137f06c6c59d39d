/*
 * Describes a Moshi-serializable set of parking, car and area fields. The area id, tariff bucket
 * unit and length, start and end dates and automotive flag may be omitted and default to null.
 */
package net.quarotro.android.pricerepo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceAndRestrictionsRequest(
    val parkingType: String,
    val parkingUserId: Long,
    val carCountryCode: String,
    val carLicenseNumber: String,
    val carStateCode: String?,
    val parkingAreaId: Long? = null,
    val parkingAreaCountryCode: String,
    val parkingAreaNo: Long,
    val tariffBucketBasedUnitId: Long? = null,
    val bucketLengthInMinutes: Long? = null,
    val startDate: Long? = null,
    val endDate: Long? = null,
    val isAutomotive: Boolean? = null,
    val isStartStop: Boolean,
    val isCorporate: Boolean
)

/*
 * Holds a price estimate request where any property can be omitted. Each defaults to null, except
 * isAutomotive, which defaults to false, and Moshi is asked to generate its JSON adapter.
 */
package net.quarotro.android.pricerepo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PriceEstimateRequest(
    val parkingType: String? = null,
    val carCountryCode: String? = null,
    val carLicenseNumber: String? = null,
    val carStateCode: String? = null,
    val parkingAreaCountryCode: String? = null,
    val parkingUserId: Long? = null,
    val parkingAreaId: Long? = null,
    val parkingAreaNo: Long? = null,
    val tariffBucketBasedUnitId: Long? = null,
    val bucketLengthInMinutes: Long? = null,
    val startDate: Long? = null,
    val endDate: Long? = null,
    val isAutomotive: Boolean = false,
)

/*
 * Holds the fields of a time-based parking calculation request, read from and written to JSON by
 * CalculateRequestTimeBasedJsonAdapter; durationType defaults to "timebased", and only startDate
 * and parkingSpotNumber may be null.
 */
package net.quarotro.android.parkbyorderrepo.start.calculate.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalculateRequestTimeBased(
    val durationType: String = "timebased",
    val parkingUserId: Long,
    val parkingAreaId: Long,
    val tariffAmount: Long,
    val tariffUnit: String,
    val startDate: String?,
    val carCountryCode: String,
    val carLicenseNumber: String,
    val carStateCode: String,
    val vehicleType: String,
    val engineType: String,
    val paymentMethodType: String,
    val expirySms: Boolean,
    val reminderSms: Boolean,
    val confirmationSms: Boolean,
    val parkingSpotNumber: String?,
    val discountCodes: List<String>,
)

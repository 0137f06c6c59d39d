/*
 * Request body for creating a time-based parking order, carrying user, area, tariff, vehicle,
 * payment and SMS choices, turned into JSON by Moshi.
 */
package net.quarotro.android.parkbyorderrepo.start.create.network

import com.squareup.moshi.JsonClass

/**
 * durationType defaults to "timebased", so callers can omit it and the generated adapter still
 * writes that value.
 */
@JsonClass(generateAdapter = true)
data class ClientRequestTimeBasedOrder(
    val durationType: String = "timebased",
    val parkingUserId: Long,
    val parkingAreaId: Long,
    val parkingId: String?,
    val tariffAmount: Long,
    val tariffUnit: String,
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

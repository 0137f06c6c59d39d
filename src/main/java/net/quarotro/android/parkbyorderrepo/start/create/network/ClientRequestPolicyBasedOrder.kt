/*
 * Holds the fields of a request to create a parking order: tariff, parking area, vehicle, payment,
 * SMS notification choices, discount codes and optional policy and start-time values, as one
 * immutable value that Moshi turns into JSON.
 */
package net.quarotro.android.parkbyorderrepo.start.create.network

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this adapter at compile time, so reflection is not needed, and durationType
 * keeps its default when the JSON has no such field.
 */
@JsonClass(generateAdapter = true)
data class ClientRequestPolicyBasedOrder(
    val durationType: String = "buyTime",
    val tariffOptionId: Long,
    val tariffAmount: Long,
    val tariffUnit: String,
    val parkingUserId: Long,
    val parkingAreaId: Long,
    val parkingId: String?, // optional
    val carCountryCode: String,
    val carStateCode: String,
    val carLicenseNumber: String,
    val vehicleType: String,
    val engineType: String,
    val prepaymentType: String,
    val paymentMethodType: String,
    val expirySms: Boolean,
    val reminderSms: Boolean,
    val confirmationSms: Boolean,
    val parkingSpotNumber: String?,
    val discountCodes: List<String>,
    val policyType: String?,
    val policyStartDate: String?,
    val parkingStartDateTime: String?
)

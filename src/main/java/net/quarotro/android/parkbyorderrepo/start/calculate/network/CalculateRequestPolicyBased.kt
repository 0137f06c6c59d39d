/*
 * Holds the fields of a parking price calculation: tariff option and amount, parking area,
 * vehicle, payment choices, SMS flags, discount codes and optional policy and start dates, all
 * converted to and from JSON by Moshi.
 */
package net.quarotro.android.parkbyorderrepo.start.calculate.network

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class. durationType defaults to "buyTime", so callers
 * need not set it, while the nullable date, spot and policy fields may be left null.
 */
@JsonClass(generateAdapter = true)
data class CalculateRequestPolicyBased(
    val durationType: String = "buyTime",
    val tariffOptionId: Long,
    val tariffAmount: Long,
    val tariffUnit: String,
    val startDate: String?,
    val parkingUserId: Long,
    val parkingAreaId: Long,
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
    val parkingStartDateTime: String?,
)

/*
 * Request body for a buy-time price calculation; durationType defaults to "buyTime", so callers
 * set only the car, tariff, payment and SMS fields, with startDate and parkingSpotNumber allowed
 * to be null.
 */
package net.quarotro.android.parkbyorderrepo.start.calculate.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalculateRequestBuyTime(
    val durationType: String = "buyTime",
    val parkingUserId: Long,
    val parkingAreaId: Long,
    val tariffAmount: Long,
    val tariffUnit: String,
    val startDate: String?,
    val carCountryCode: String,
    val carStateCode: String,
    val carLicenseNumber: String,
    val vehicleType: String,
    val engineType: String,
    val paymentMethodType: String,
    val expirySms: Boolean,
    val reminderSms: Boolean,
    val confirmationSms: Boolean,
    val parkingSpotNumber: String?,
    val discountCodes: List<String>
)

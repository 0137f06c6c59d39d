/*
 * Defines three purchase request shapes under one sealed interface, so an exhaustive when over
 * PurchaseRequest must cover PolicyBased, TimeBased and BuyTime. Each carries user, area, vehicle,
 * discount codes, payment type, SMS flags and a tariff. Vehicle and engine types default to CAR
 * and GAS, and every SMS flag defaults to false.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.durations.models.TimeUnit
import net.quarotro.android.payments.core.PaymentMethodType

sealed interface PurchaseRequest {
    /**
     * Only this variant has policy fields: policyId and prepaymentType are required, while
     * policyType, policyStartDate and parkingStartDateTime may be null.
     */
    data class PolicyBased(
        val parkingUserId: Long,
        val parkingAreaId: Long,
        val carCountryCode: String,
        val carStateCode: String,
        val carLicenseNumber: String,
        val vehicleType: String = "CAR",
        val engineType: String = "GAS",
        val parkingId: String?,
        val parkingSpotNumber: String?,
        val discountCodes: List<String>,
        val paymentMethodType: PaymentMethodType,
        val expirySms: Boolean = false,
        val reminderSms: Boolean = false,
        val confirmationSms: Boolean = false,
        val tariffAmount: Long,
        val tariffUnit: TimeUnit,
        val policyId: Long,
        val prepaymentType: String,
        val policyType: String?,
        val policyStartDate: String?,
        val parkingStartDateTime: String?
    ) : PurchaseRequest

    /**
     * Matches BuyTime's fields and order except that tariffAmount is a Long. Here parkingId comes
     * before the car fields, unlike in PolicyBased, which matters for positional arguments.
     */
    data class TimeBased(
        val parkingUserId: Long,
        val parkingAreaId: Long,
        val parkingId: String?,
        val carCountryCode: String,
        val carStateCode: String,
        val carLicenseNumber: String,
        val vehicleType: String = "CAR",
        val engineType: String = "GAS",
        val parkingSpotNumber: String?,
        val discountCodes: List<String>,
        val paymentMethodType: PaymentMethodType,
        val expirySms: Boolean = false,
        val reminderSms: Boolean = false,
        val confirmationSms: Boolean = false,
        val tariffAmount: Long,
        val tariffUnit: TimeUnit,
    ) : PurchaseRequest

    /**
     * tariffAmount is an Int here, so callers holding a Long must convert it.
     */
    data class BuyTime(
        val parkingUserId: Long,
        val parkingAreaId: Long,
        val parkingId: String?,
        val carCountryCode: String,
        val carStateCode: String,
        val carLicenseNumber: String,
        val vehicleType: String = "CAR",
        val engineType: String = "GAS",
        val parkingSpotNumber: String?,
        val discountCodes: List<String>,
        val paymentMethodType: PaymentMethodType,
        val expirySms: Boolean = false,
        val reminderSms: Boolean = false,
        val confirmationSms: Boolean = false,
        val tariffAmount: Int,
        val tariffUnit: TimeUnit,
    ) : PurchaseRequest
}

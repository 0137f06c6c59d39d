/*
 * Models the kinds of parking purchase a caller can submit. Each kind is an immutable data class
 * carrying the user, area, vehicle, tariff, payment method and SMS notification choices. Code that
 * receives a ParkingPurchaseRequest can branch on the variant with when.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.durations.models.TimeUnit
import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop as PaymentMethodType

sealed interface ParkingPurchaseRequest {
    /**
     * Adds policy fields to the shared set: policyId, prepaymentType, and the nullable policyType,
     * policyStartDate and parkingStartDateTime. Nullable fields may be absent, while discountCodes
     * is a list that can be empty but never null.
     */
    data class PolicyBased(
        val policyId: Long,
        val prepaymentType: String,
        val tariffAmount: Long,
        val tariffUnit: TimeUnit,
        val startDate: String?,
        val parkingUserId: Long,
        val parkingAreaId: Long,
        val carCountryCode: String,
        val carStateCode: String,
        val carLicenseNumber: String,
        val vehicleType: String,
        val engineType: String,
        val parkingSpotNumber: String?,
        val policyType: String?,
        val policyStartDate: String?,
        val parkingStartDateTime: String?,
        val discountCodes: List<String>,
        val paymentMethodType: PaymentMethodType,
        val expirySms: Boolean,
        val reminderSms: Boolean,
        val confirmationSms: Boolean,
    ) : ParkingPurchaseRequest

    /**
     * BuyTime and TimeBased hold the same fields. Data class equality also compares the class, so
     * a BuyTime and a TimeBased with identical values are never equal.
     */
    data class BuyTime(
        val parkingUserId: Long,
        val parkingAreaId: Long,
        val tariffAmount: Long,
        val tariffUnit: TimeUnit,
        val startDate: String?,
        val carCountryCode: String,
        val carStateCode: String,
        val carLicenseNumber: String,
        val vehicleType: String,
        val engineType: String,
        val parkingSpotNumber: String?,
        val discountCodes: List<String>,
        val paymentMethodType: PaymentMethodType,
        val expirySms: Boolean,
        val reminderSms: Boolean,
        val confirmationSms: Boolean,
    ) : ParkingPurchaseRequest

    data class TimeBased(
        val parkingUserId: Long,
        val parkingAreaId: Long,
        val tariffAmount: Long,
        val tariffUnit: TimeUnit,
        val startDate: String?,
        val carCountryCode: String,
        val carStateCode: String,
        val carLicenseNumber: String,
        val vehicleType: String,
        val engineType: String,
        val parkingSpotNumber: String?,
        val discountCodes: List<String>,
        val paymentMethodType: PaymentMethodType,
        val expirySms: Boolean,
        val reminderSms: Boolean,
        val confirmationSms: Boolean,
    ) : ParkingPurchaseRequest
}

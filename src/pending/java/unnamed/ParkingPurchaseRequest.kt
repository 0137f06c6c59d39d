package unnamed

import net.quarotro.android.parkbyorderrepo.durations.models.TimeUnit
import net.quarotro.android.payments.core.PaymentMethodType

/**
 * What a park-by-order purchase is calculated and bought with, one case per duration kind; the
 * start date goes as the string the order flow carries.
 */
sealed interface ParkingPurchaseRequest {
    data class BuyTime(
        val parkingUserId: Long,
        val parkingAreaId: Long,
        val tariffAmount: Long,
        val tariffUnit: TimeUnit,
        val startDateTime: String?,
        val carCountryCode: String,
        val carStateCode: String,
        val carLicenseNumber: String,
        val vehicleType: String,
        val engineType: String,
        val parkingSpotNumber: String?,
        val discountCodes: List<String>,
        val paymentMethodType: PaymentMethodType,
        val prepayExpirySmsEnabled: Boolean,
        val prepayReminderSmsEnabled: Boolean,
        val prepayConfirmationSmsEnabled: Boolean,
    ) : ParkingPurchaseRequest

    data class TimeBased(
        val parkingUserId: Long,
        val parkingAreaId: Long,
        val tariffAmount: Long,
        val tariffUnit: TimeUnit,
        val startDateTime: String?,
        val carCountryCode: String,
        val carStateCode: String,
        val carLicenseNumber: String,
        val vehicleType: String,
        val engineType: String,
        val parkingSpotNumber: String?,
        val discountCodes: List<String>,
        val paymentMethodType: PaymentMethodType,
        val prepayExpirySmsEnabled: Boolean,
        val prepayReminderSmsEnabled: Boolean,
        val prepayConfirmationSmsEnabled: Boolean,
    ) : ParkingPurchaseRequest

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
        val prepayExpirySmsEnabled: Boolean,
        val prepayReminderSmsEnabled: Boolean,
        val prepayConfirmationSmsEnabled: Boolean,
    ) : ParkingPurchaseRequest
}

/*
 * Bundles a billing account's payment device, payment profile and account status, and derives what
 * the UI shows from them. cardNetwork is computed once at construction, and only for Adyen credit
 * cards. getDisplayStatus uses isPaymentMethodPresent and the profile to choose between inactive,
 * suspended and expiry states.
 */
package net.quarotro.android.mvvm.payments.repo.models

import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.payments.core.models.CardExpiryStatus
import net.quarotro.android.payments.core.models.DisplayablePaymentStatus
import net.quarotro.android.payments.core.models.PaymentDeviceV2
import unnamed.PaymentProfile

data class PaymentData(
    val isPrivate: Boolean,
    val billingAccountId: Long,
    val paymentDevice: PaymentDeviceV2?,
    val status: PaymentStatus?,
    val canManagePaymentDevice: Boolean,
    val paymentProfile: PaymentProfile?,
    val marketCountryCode: String?,
    val accountStatus: String?
) {
    /**
     * Fixed at construction: a non-Adyen device or an unrecognised paymentType yields null.
     */
    val cardNetwork: PaymentCardNetwork? =
        if (paymentDevice != null && paymentDevice.paymentMethod == PaymentMethodName.CREDIT_CARD_ADYEN) {
            PaymentCardNetwork.findByName(paymentDevice.paymentType)
        } else {
            null
        }

    /**
     * Returns null whenever a payment profile exists, except for an INACTIVE account with no
     * payment method. Example: accountStatus INACTIVE, a card device and no profile gives
     * SUSPENDED.
     */
    fun getDisplayStatus(): DisplayablePaymentStatus? {
        return when (accountStatus) {
            "INACTIVE" -> {
                if (isPaymentMethodPresent()) {
                    if (paymentProfile != null) {
                        // payment profile cannot be suspended
                        null
                    } else {
                        DisplayablePaymentStatus.SUSPENDED
                    }
                } else {
                    DisplayablePaymentStatus.IN_ACTIVE
                }
            }
            else -> if (paymentProfile != null) {
                null
            } else {
                // Any other accountStatus, including null, reaches this point; a missing device or
                // any other expiry status gives null.
                when (paymentDevice?.cardExpStatus) {
                    CardExpiryStatus.EXPIRED -> DisplayablePaymentStatus.EXPIRED
                    CardExpiryStatus.ABOUT_TO_EXPIRE -> DisplayablePaymentStatus.ABOUT_TO_EXPIRE
                    else -> null
                }
            }
        }
    }

    /**
     * A device whose paymentType is PAYMENT_PROFILE does not count on its own, and a profile
     * counts only when it holds at least one device.
     */
    fun isPaymentMethodPresent(): Boolean {
        return (paymentDevice != null && paymentDevice.paymentType != "PAYMENT_PROFILE") ||
            paymentProfile != null && paymentProfile.paymentDevices.any()
    }

    fun isCreditCardExpired(): Boolean =
        paymentDevice != null &&
            paymentDevice.paymentMethod == PaymentMethodName.CREDIT_CARD_ADYEN &&
            paymentDevice.cardExpStatus == CardExpiryStatus.EXPIRED

    override fun toString(): String =
        "PaymentData(isPrivate=$isPrivate, billingAccountId=$billingAccountId, " +
            "paymentDevice=$paymentDevice, status=$status, " +
            "canManagePaymentDevice=$canManagePaymentDevice, paymentProfile=$paymentProfile, " +
            "marketCountryCode=$marketCountryCode, accountStatus=$accountStatus)"
}

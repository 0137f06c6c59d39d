/*
 * Turns payment type codes into labels: some codes map to fixed brand strings, four are looked up
 * as localized strings through the held Context, and any other code comes back unchanged.
 */
package unnamed

import android.content.Context

/**
 * Maps raw payment type identifiers to user-facing display names.
 */
class PaymentTypeLabelMapper(
    val context: Context
) {
    /**
     * Matching is exact and case-sensitive, so "mc" and "mastercard" both give Mastercard but
     * "VISA" falls through and is returned as is. Recurring and one-off codes share a label.
     */
    fun displayNameFor(paymentType: String): String =
        when (paymentType) {
            "APPLE_PAY" -> "Apple Pay"
            "APPLE_PAY_RECURRING" -> "Apple Pay"
            "GOOGLE_PAY_RECURRING" -> "Google Pay"
            "MOBILE_PAY" -> "MobilePay"
            "MOBILE_PAY_SUBSCRIPTION" -> "MobilePay"
            "TELCO_BILLING" -> "Mobile Payments"
            "AFTER_PAY" -> context.getString(PaymentStringResources.payment_device_display_name_afterpay)
            "BILLOGRAM_DIRECT_DEBIT" -> context.getString(PaymentStringResources.payment_device_display_name_direct_debit)
            "AFTER_PAY_DIRECT_DEBIT" -> context.getString(PaymentStringResources.payment_device_display_name_direct_debit)
            "MIGRATED" -> context.getString(PaymentStringResources.payment_device_display_name_parking_credit)
            "visa" -> "Visa"
            "mc" -> "Mastercard"
            "mastercard" -> "Mastercard"
            else -> paymentType
        }
}

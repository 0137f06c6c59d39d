/*
 * Payment device kinds, each carrying a string value identical to its constant name.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models

enum class PaymentProfileDeviceType(val value: String) {
    CARD("CARD"),
    WALLET("WALLET"),
    GOOGLE_PAY("GOOGLE_PAY"),
    APPLE_PAY_RECURRING("APPLE_PAY_RECURRING")
}

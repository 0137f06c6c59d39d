/*
 * Lists payment kinds with the string each one carries as jsonName; only UNKNOWN uses a lowercase
 * name.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

enum class PaymentType(val jsonName: String) {
    UNKNOWN("unknown"),
    CARD("CARD"),
    WALLET("WALLET"),
    GOOGLE_PAY("GOOGLE_PAY"),
    APPLE_PAY_RECURRING("APPLE_PAY_RECURRING")
}

/*
 * Lists the two payment kinds, each paired with a JSON name string.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.common

enum class PaymentType(val jsonName: String) {
    GOOGLE_PAY("GooglePay"),
    PAYMENT_PROFILE("PaymentProfile"),
}

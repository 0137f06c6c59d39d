/*
 * Kinds of payment method, each carrying its JSON name in jsonName.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods

enum class AvailablePaymentType(
    val jsonName: String,
) {
    UNKNOWN("unknown"),

    CARD("CARD"),

    WALLET("WALLET"),
}

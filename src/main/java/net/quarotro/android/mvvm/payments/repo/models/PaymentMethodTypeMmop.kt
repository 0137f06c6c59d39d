/*
 * Payment method types matched by exact value. findByName uppercases the input and throws
 * NoSuchElementException when no entry matches.
 */
package net.quarotro.android.mvvm.payments.repo.models

enum class PaymentMethodTypeMmop(val value: String) {
    PAYMENT_CARD("PAYMENT_CARD"),
    GOOGLE_PAY("GOOGLE_PAY"),
    APPLE_PAY("APPLE_PAY"),
    WALLET("WALLET");

    companion object {
        fun findByName(name: String) = entries.first { it.value == name.uppercase() }
    }
}

package net.quarotro.android.payments.core

import androidx.annotation.DrawableRes
import unnamed.DrawableResources2

/**
 * The kind of a payment method as the icon lists know it: id is the lowercase name the payment
 * type or card vendor comes as, iconRes its icon. Anything unmatched is UNKNOWN.
 */
enum class PaymentMethodType(val id: String, @DrawableRes val iconRes: Int) {
    VISA("visa", DrawableResources2.ic_payment_visa),
    MASTERCARD("mastercard", DrawableResources2.ic_payment_mastercard),
    AMERICAN_EXPRESS("amex", DrawableResources2.ic_payment_amex),
    DINERS_CLUB("dinersclub", DrawableResources2.ic_payment_dinersclub),
    DANKORT("dancard", DrawableResources2.ic_payment_dancard),
    CREDIT_CARD("creditcard", DrawableResources2.ic_payment_creditcard),
    APPLE_PAY("apple_pay", DrawableResources2.ic_payment_apple_pay),
    GOOGLE_PAY("google_pay", DrawableResources2.ic_payment_google_pay),
    PAYPAL("paypal", DrawableResources2.ic_payment_paypal),
    MOBILEPAY("mobilepay", DrawableResources2.ic_payment_mobilepay),
    VIPPS("vipps", DrawableResources2.ic_payment_vipps),
    STREX("strex", DrawableResources2.ic_payment_strex),
    UNKNOWN("unknown", DrawableResources2.ic_payment_unknown);

    companion object {
        /** Matches the constant name, ignoring case. */
        fun fromName(name: String?): PaymentMethodType =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: UNKNOWN

        /** Matches the id, ignoring case. */
        fun fromValue(value: String?): PaymentMethodType =
            entries.firstOrNull { it.id.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}

/*
 * Maps payment method strings to enum entries and back to the names an API uses. Each entry
 * carries a value that is not always its name; for example, CREDIT_CARD_CYBERSOURCE holds "CARD".
 * Lookup, card detection and API naming all work on that value.
 */
package net.quarotro.android.payments.core

import net.quarotro.android.payments.tools.utils.toCamelCase

enum class PaymentMethodName(internal val value: String) {
    AFTER_PAY("AFTER_PAY"),
    AFTER_PAY_DIRECT_DEBIT("AFTER_PAY_DIRECT_DEBIT"),
    APPLE_PAY_RECURRING("APPLE_PAY_RECURRING"),
    BILLOGRAM_DIRECT_DEBIT("BILLOGRAM_DIRECT_DEBIT"),
    BORGUN("BORGUN"),
    BRAINTREE("BRAINTREE"),
    CREDIT_CARD_ADYEN("ADYEN"),
    CREDIT_CARD_CYBERSOURCE("CARD"),
    CASH("CASH"),
    CORPORATE_INVOICE("CORPORATE_INVOICE"),
    DIBS("DIBS"),
    GOOGLE_PAY_RECURRING("GOOGLE_PAY_RECURRING"),
    GOOGLE_PAY("GOOGLE_PAY"),
    IDEAL("IDEAL"),
    MIGRATED("MIGRATED"),
    MOBILE_PAY("MOBILE_PAY"),
    MOBILE_PAY_SUBSCRIPTION("MOBILE_PAY_SUBSCRIPTION"),
    VIPPS_MOBILE_PAY_SUBSCRIPTION("VIPPS_MOBILE_PAY"),
    NAB("NAB"),
    NETS("NETS"),
    PAYPAL("PAYPAL"),
    SEPA("SEPA"),
    STREX("STREX"),
    STRIPE("STRIPE"),
    SWISH("SWISH"),
    TELCO_BILLING("TELCO_BILLING"),
    WALLET("WALLET"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun fromValue(value: String?): PaymentMethodName {
            // Matches on value, not name, ignoring case, and the first match wins; null or an
            // unmatched string such as "credit_card_adyen" gives UNKNOWN.
            return PaymentMethodName.entries.find { it.value.equals(value, ignoreCase = true) }
                ?: UNKNOWN
        }
    }

    fun getValue(): String = value

    /**
     * Six entries count as card payments, compared by value, so a new card provider must be added
     * to this set.
     */
    fun isCardPayment(): Boolean {
        return setOf(
            CREDIT_CARD_ADYEN.value,
            CREDIT_CARD_CYBERSOURCE.value,
            BRAINTREE.value,
            DIBS.value,
            NAB.value,
            STRIPE.value
        ).contains(this.value)
    }

    /**
     * Card methods collapse to "creditCard" and UNKNOWN to "notset". All others are converted from
     * their value, so VIPPS_MOBILE_PAY_SUBSCRIPTION converts "VIPPS_MOBILE_PAY".
     */
    fun toApiName(): String {
        return if (isCardPayment()) {
            "creditCard"
        } else {
            if (this == UNKNOWN) {
                "notset"
            } else {
                toCamelCase(this.value)
            }
        }
    }
}

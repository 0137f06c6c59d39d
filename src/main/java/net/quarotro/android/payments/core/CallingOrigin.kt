package net.quarotro.android.payments.core

/**
 * The screen or flow that opened the payment methods page. The page link carries the name
 * (fromScreen={name}), and the page reads it back by name.
 */
enum class CallingOrigin {
    OLD_FLOW,
    B2C_REGISTRATION,
    B2B_REGISTRATION,
    B2B_REGISTRATION_OLD_FLOW,
    PARKING_CONFIRMATION,
    B2C_PAYMENT_SETTINGS,
    B2B_PAYMENT_SETTINGS,
    B2C_SUBSCRIPTIONS,
    ACCOUNT_SELECTOR,
    B2B_ACCOUNT;

    companion object {
        /** The origin of that name; a name no origin has throws. */
        fun fromValue(value: String): CallingOrigin = valueOf(value)

        /** As [fromValue], for an origin read from arguments that may be missing. */
        fun from(value: String?): CallingOrigin = valueOf(requireNotNull(value))
    }
}

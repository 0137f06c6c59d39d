/*
 * Payment states a screen can display, each tied to its string value.
 */
package net.quarotro.android.payments.core.models

enum class DisplayablePaymentStatus(val value: String) {
    EXPIRED("expired"),
    ABOUT_TO_EXPIRE("aboutToExpire"),
    SUSPENDED("suspended"),
    IN_ACTIVE("inactive");

    companion object {
    }
}

/*
 * Fixed set of card expiry states, each paired with its wire string.
 */
package net.quarotro.android.payments.core.models

enum class CardExpiryStatus(val status: String) {
    EXPIRED("expired"),
    ABOUT_TO_EXPIRE("aboutToExpire"),
    VALID("valid");

    companion object {
    }
}

/*
 * Holds the security-question reply for a password reset and reads values out of its hint list by
 * hint type.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json

data class PasswordResetSecurityResponse(
    @Json(name = "questionType") private val questionType: String,
    @Json(name = "hints") private val hints: List<Hint>?,
) {

    /**
     * Throws IllegalArgumentException when hints was absent or null, so each hint getter fails
     * that way.
     */
    private val hintsOrNPE: List<Hint>
        get() = requireNotNull(hints)

    fun shouldEnterTwoFactor(): Boolean {
        return questionType == "CREDIT_CARD"
    }

    val cardVendor
        get() = hintsOrNPE.first { it.hintType == "CREDIT_CARD_VENDOR" }.hintContent

    /**
     * The card getters throw when their hint is missing, but this one falls back to an empty
     * string.
     */
    val customerCarePhoneNumber: String
        get() = hintsOrNPE.firstOrNull { it.hintType == "CUSTOMER_CARE_PHONE_NUMBER" }?.hintContent ?: ""

    val maskedCardNumber
        get() = hintsOrNPE.first { it.hintType == "CREDIT_CARD_FIRST_DIGITS" }.hintContent

    class Hint(
        @Json(name = "hintType") val hintType: String,
        @Json(name = "hintContent") val hintContent: String
    )
}

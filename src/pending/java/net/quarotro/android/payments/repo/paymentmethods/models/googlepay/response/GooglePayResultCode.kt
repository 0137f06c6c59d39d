package net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response

import android.annotation.SuppressLint
import unnamed.lr9
import unnamed.pr9

/**
 * The annotations map each constant to its JSON name; an unrecognised result code string has no
 * matching constant and fails to decode.
 */
@pr9(generateAdapter = false)
@SuppressLint("MoshiUsageEnumMissingUnknown")
enum class GooglePayResultCode(private val resultCode: String) {
    @lr9(name = "RedirectShopper")
    REDIRECT_SHOPPER("RedirectShopper"),

    @lr9(name = "Authorised")
    AUTHORISED("Authorised"),

    @lr9(name = "Refused")
    REFUSED("Refused"),

    @lr9(name = "Error")
    ERROR("Error");

    /**
     * Returns the same text as the JSON name, e.g. "Authorised" for AUTHORISED.
     */
    fun getResultCode(): String {
        return resultCode
    }
}

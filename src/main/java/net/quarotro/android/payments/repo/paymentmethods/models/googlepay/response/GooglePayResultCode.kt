/*
 * Defines the four result codes, each mapped through @Json to the wire string it also stores and
 * returns from getResultCode. No fallback constant exists, so Moshi's standard enum handling
 * rejects any other code.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response

import android.annotation.SuppressLint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@SuppressLint("MoshiUsageEnumMissingUnknown")
enum class GooglePayResultCode(private val resultCode: String) {
    @Json(name = "RedirectShopper")
    REDIRECT_SHOPPER("RedirectShopper"),

    @Json(name = "Authorised")
    AUTHORISED("Authorised"),

    @Json(name = "Refused")
    REFUSED("Refused"),

    @Json(name = "Error")
    ERROR("Error");

    fun getResultCode(): String {
        return resultCode
    }
}

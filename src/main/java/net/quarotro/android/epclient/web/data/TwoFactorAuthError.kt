/*
 * Holds the remaining-attempts count from a two-factor error body, which
 * TwoFactorAuthErrorJsonAdapter reads and writes.
 */
package net.quarotro.android.epclient.web.data

import kotlin.jvm.JvmField

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TwoFactorAuthError : Params {
    @Json(name = REMAINING_ATTEMPTS)
    @JvmField
    var remainingAttempts: Int = 0

    override fun toString(): String = "TwoFactorAuthError{remainingAttempts=$remainingAttempts}"

    companion object {
        private const val REMAINING_ATTEMPTS = "remainingAttempts"

        /**
         * Recognises this error in an untyped map by key presence alone, so an entry whose value
         * is null still matches.
         */
        fun isThis(value: Map<String, Any?>): Boolean =
            value.containsKey(REMAINING_ATTEMPTS)
    }
}

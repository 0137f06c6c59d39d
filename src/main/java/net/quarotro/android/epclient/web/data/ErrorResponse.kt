package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Error part of a server response: the responses that extend it (PhoneValid, PromoCodeBalance,
 * ParkingHistoryPaged) carry it beside their own fields; WebApiErrorException parses a failed
 * call's body into it, or hands out UNKNOWN_DATA when the body is missing or unreadable.
 */
open class ErrorResponse {
    @Json(name = "error")
    @JvmField
    var error: InnerError? = null

    fun isErrorEmpty(): Boolean = error == null

    override fun toString(): String = "ErrorResponse{ error=$error }"

    @JsonClass(generateAdapter = true)
    data class InnerError(
        @Json(name = "code") @JvmField val code: Long = 0L,
        @Json(name = "message") @JvmField val message: String? = null,
        @Json(name = "url") @JvmField val url: String? = null,
        @Json(name = "reasons") @JvmField val reasons: MutableList<InnerError>? = null,
        @Json(name = "localization") @JvmField val localization: Map<String, String>? = null,
        @Json(name = "params") @JvmField val params: Params? = null
    )

    companion object {
        @JvmField
        val UNKNOWN_DATA = ErrorResponse()
    }
}

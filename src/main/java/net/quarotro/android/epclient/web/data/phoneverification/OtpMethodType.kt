package net.quarotro.android.epclient.web.data.phoneverification

import android.annotation.SuppressLint

import com.squareup.moshi.JsonClass

/**
 * Different method types of sending of the otps.
 */
@SuppressLint("MoshiUsageEnumMissingUnknown")
@JsonClass(generateAdapter = false)
enum class OtpMethodType {
    /**
     * No fallback constant exists, so an unrecognised value from JSON fails to parse.
     */
    SMS, CALLOUT
}

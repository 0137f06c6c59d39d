/*
 * Lists the OTP delivery channels; with adapter generation off, Moshi maps these by constant name.
 */
package net.quarotro.android.verification.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * OTP method type
 */
@Keep
@JsonClass(generateAdapter = false)
enum class OtpMethodType {
    UNKNOWN,
    SMS,
    CALLOUT,
    EMAIL
}

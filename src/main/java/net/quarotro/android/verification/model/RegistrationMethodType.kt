/*
 * Lists the account sign-up methods; with adapter generation off, Moshi maps them by constant
 * name.
 */
package net.quarotro.android.verification.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * Registration method type
 */
@Keep
@JsonClass(generateAdapter = false)
enum class RegistrationMethodType {
    UNKNOWN,
    EMAIL,
    PHONE,
    GOOGLE
}

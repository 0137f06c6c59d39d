/*
 * Carries a phone and a verification code; the code is read and written under the JSON key
 * validationCode.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.strex

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StrexCodeVerificationDetails(
    val phone: String,
    @Json(name = "validationCode")
    val code: String
)

/*
 * Request body carrying a phone number and two flags; the optional enableSignUpVerification flag
 * defaults to null.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserExistRequest(
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    @Json(name = "canSplitTerms")
    val canSplitTerms: Boolean,
    @Json(name = "enableSignUpVerification")
    val enableSignupVerification: Boolean? = null,
)

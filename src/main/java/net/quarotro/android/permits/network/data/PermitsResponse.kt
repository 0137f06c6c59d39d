/*
 * The top-level permits payload, holding a more-information flag, the permit results, an email
 * verification URL and an email-verified flag; all four fields are required.
 */
package net.quarotro.android.permits.network.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermitsResponse(
    @Json(name = "hasMoreInformation") val hasMoreInformation: Boolean,
    @Json(name = "permitResults") val permitResults: List<PermitResult>,
    @Json(name = "emailVerificationUrl") val emailVerificationUrl: String,
    @Json(name = "hasVerifiedEmails") val hasVerifiedEmails: Boolean,
)

package net.quarotro.android.verification.model

import com.squareup.moshi.JsonClass

/**
 * User account registration payload
 *
 * Parameters:
 * @param marketCountry: registration market country
 * @param emailAddress: user email address
 * @param emailVerificationId: email verification id
 * @param phoneNumber: user mobile number
 * @param phoneVerificationId: phone verification id
 * @param externalId: external id
 * @param marketingConsent: user marketing consent
 * @param referralId: referral id
 * @param secureInstallId: secure install id
 * @param accessToken: access token
 * @param identityToken: identity token
 */
@JsonClass(generateAdapter = true)
data class RegistrationRequest(
    val marketCountry: String,
    val initialRegistrationMethod: String,
    val emailAddress: String?,
    val emailVerificationId: String?,
    val phoneNumber: String?,
    val phoneVerificationId: String?,
    val externalId: String?,
    val marketingConsent: Boolean,
    val referralId: String?,
    val secureInstallId: String,
    val accessToken: String?,
    val identityToken: String?
)

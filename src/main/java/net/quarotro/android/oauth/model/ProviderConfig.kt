/*
 * Immutable OAuth provider client settings; the annotation requests a generated Moshi adapter for
 * JSON conversion.
 */
package net.quarotro.android.oauth.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProviderConfig(
    val clientId: String,
    val redirectUri: String,
    val scope: List<String>,
    val providerRegistrationId: String,
    val appName: String,
    val platform: String,
    val provider: OAuthProvider,
)

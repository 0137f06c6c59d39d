/*
 * Wraps the list of provider configurations, which is a required JSON field.
 */
package net.quarotro.android.oauth.model

import android.annotation.SuppressLint
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("MoshiUsageNonMoshiClassExternal")
data class OauthConfigResponseV3(
    val providerConfigs: List<ProviderConfig>
)

/*
 * Pairs an app name and a platform with an OAuth provider, and its JSON adapter requires all three
 * fields.
 */
package net.quarotro.android.oauth.model

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("MoshiUsageEnumPropertyCouldBeMoshi")
@Keep
data class OauthConfigRequest(
    val appName: String,
    val platform: String,
    val provider: OAuthProvider
)

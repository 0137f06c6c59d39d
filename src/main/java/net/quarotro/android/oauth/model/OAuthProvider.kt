/*
 * Lists the OAuth sign-in providers, each paired with a lowercase key string.
 */
package net.quarotro.android.oauth.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OAuthProvider(val key: String) {
    UNKNOWN("unknown"),
    GOOGLE("google")
}

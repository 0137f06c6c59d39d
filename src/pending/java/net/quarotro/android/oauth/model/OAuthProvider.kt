package net.quarotro.android.oauth.model

import unnamed.JsonClass

@JsonClass(generateAdapter = false)
enum class OAuthProvider(val key: String) {
    UNKNOWN("unknown"),
    GOOGLE("google")
}

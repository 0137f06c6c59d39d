/*
 * A JSON body with six string fields. type defaults to ANDROID, and the four optional fields
 * default to null. senderId has no default, so every caller must supply it.
 */
package net.quarotro.android.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifyPushToken(
    @Json(name = "type") val type: String = "ANDROID",
    @Json(name = "locale") val locale: String? = null,
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "senderId") val senderId: String,
)

/*
 * Holds a login token pair from JSON. `token` maps to "idToken", and `createdDate` defaults to 0
 * when absent.
 */
package net.quarotro.android.epclient.web.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TokenResponse(
    @Json(name = "idToken")
    @JvmField
    val token: String? = null,

    @Json(name = "refreshToken")
    @JvmField
    val refreshToken: String? = null,

    @Json(name = "createdDate")
    @JvmField
    val createdDate: Long = 0
)

/*
 * Holds the status of a token refresh, with the new token read from the JSON "message" key.
 */
package net.quarotro.android.epclient.web.data

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class TokenRefreshResponse(
    @Json(name = "status")
    val status: String? = null,

    @Json(name = "message")
    val token: String? = null
)

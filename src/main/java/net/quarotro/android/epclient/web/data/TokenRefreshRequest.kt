/*
 * Request body that sends a refresh token under "refreshToken".
 */
package net.quarotro.android.epclient.web.data

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class TokenRefreshRequest(
    @Json(name = "refreshToken")
    @JvmField
    var refreshToken: String? = null
)

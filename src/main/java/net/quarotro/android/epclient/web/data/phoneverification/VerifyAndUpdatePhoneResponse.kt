/*
 * Holds a single nullable action string read from the JSON key action.
 */
package net.quarotro.android.epclient.web.data.phoneverification

import com.squareup.moshi.Json

data class VerifyAndUpdatePhoneResponse(
    @Json(name = "action") val action: String?,
)

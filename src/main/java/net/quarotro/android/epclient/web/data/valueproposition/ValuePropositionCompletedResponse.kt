/*
 * Moshi model for a value-proposition completion reply. The JSON "data" object is read into
 * profileStatus, and the three error strings may be null.
 */
package net.quarotro.android.epclient.web.data.valueproposition

import net.quarotro.android.epclient.web.data.ProfileStatus
import com.squareup.moshi.Json

data class ValuePropositionCompletedResponse(
    @Json(name = "status") val status: String,
    @Json(name = "techErrorString") val techErrorString: String?,
    @Json(name = "userErrorString") val userErrorString: String?,
    @Json(name = "userErrorKey") val userErrorKey: String?,
    @Json(name = "data") val profileStatus: ProfileStatus,
)

/*
 * A response with a required status string, three optional error strings, and a required
 * ProfileStatus read from the JSON key "data".
 */
package net.quarotro.android.valueproposition.declaration.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.quarotro.android.epclient.web.data.ProfileStatus
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
data class ValuePropCompletedResponse(
    val status: String,
    val techErrorString: String?,
    val userErrorString: String?,
    val userErrorKey: String?,
    @Json(name = "data")
    @JvmField
    val profileStatus: ProfileStatus
)

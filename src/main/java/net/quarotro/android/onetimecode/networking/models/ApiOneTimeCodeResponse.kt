/*
 * Moshi model that carries the single code of a one-time-code response.
 */
package net.quarotro.android.onetimecode.networking.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOneTimeCodeResponse(
    val code: String
)

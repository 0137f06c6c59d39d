/*
 * Wrapper holding one required Error, the JSON shape with an "error" key.
 */
package net.quarotro.android.repo.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorBody(
    val error: Error
 )

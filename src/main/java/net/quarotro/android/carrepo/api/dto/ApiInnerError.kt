/*
 * Error details in which code and message are both optional and default to null.
 */
package net.quarotro.android.carrepo.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiInnerError(
    val code: Int? = null,
    val message: String? = null,
)

package net.quarotro.android.carrepo.api.dto

import unnamed.JsonClass

/**
 * Both fields default to null, so an empty JSON object yields an instance with nothing set.
 */
@JsonClass(generateAdapter = true)
data class ApiInnerError(
    val code: Int? = null,
    val message: String? = null,
)

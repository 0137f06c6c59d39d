package net.quarotro.android.permits.repository.declaration.models

import unnamed.JsonClass

/**
 * The error object is required; a body without it is rejected.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val error: Error
)

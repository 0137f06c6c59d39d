package net.quarotro.android.summary.repository.implementation.model

import unnamed.JsonClass

/**
 * Error payload wraps a single inner error object under "error".
 */
@JsonClass(generateAdapter = true)
data class ApiHttpError(val error: ApiInnerError)

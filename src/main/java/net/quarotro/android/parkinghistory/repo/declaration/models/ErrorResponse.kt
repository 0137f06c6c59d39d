package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.JsonClass

/**
 * error has no default and is non-null, so the key must be present and must not be null.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
        val error: Error
)
